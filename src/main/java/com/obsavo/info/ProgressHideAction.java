/*
 * Action that hides the progress bar taken from its provider when run; InfoDialog installs it as
 * the web view's loading-finish action.
 */
package com.obsavo.info;

import android.view.View;

import com.obsavo.observe.Action;
import com.obsavo.views.HostProvider;

final class ProgressHideAction implements Action {

    private final HostProvider<View> view;

    private ProgressHideAction(HostProvider<View> view) {
        this.view = view;
    }

    public static Action create(HostProvider<View> view) {
        return new ProgressHideAction(view);
    }

    @Override
    public void run() {
        InfoDialog.hideProgress(view);
    }
}

/*
 * Observer that, given the web view, installs a ProgressHideAction over the progress-bar provider
 * as its loading-finish action, so the bar goes away once the page finishes.
 */
package com.obsavo.info;

import android.view.View;

import com.cynelix.wallpapers3d.controls.ContentAwareWebView;
import com.obsavo.observe.Observer;
import com.obsavo.views.HostProvider;

final class WebViewFinishAction implements Observer<ContentAwareWebView>
{

    /**
     * Provider for the progress bar, not for the web view passed to accept.
     */
    private final HostProvider<View> view;

    private WebViewFinishAction(HostProvider<View> progressView)
    {
        this.view = progressView;
    }

    public static Observer<ContentAwareWebView>  create(HostProvider<View> progressView)
    {
        return new WebViewFinishAction(progressView);
    }

    @Override
    public void accept(ContentAwareWebView view)
    {
        InfoDialog.setLoadingFinishAction(this.view, view);
    }
}

/*
 * Observer tied to one dialog that loads that dialog's stored URL into each web view passed to
 * accept.
 */
package com.obsavo.info;

import com.cynelix.wallpapers3d.controls.ContentAwareWebView;
import com.obsavo.observe.Observer;

final class LoadUrlAction implements Observer<ContentAwareWebView> {

    /**
     * Supplies the argument bundle that holds the URL.
     */
    private final InfoDialog infoDialog;

    private LoadUrlAction(InfoDialog infoDialog) {
        this.infoDialog = infoDialog;
    }

    public static Observer<ContentAwareWebView> create(InfoDialog infoDialog) {
        return new LoadUrlAction(infoDialog);
    }

    @Override
    public void accept(ContentAwareWebView webView) {
        infoDialog.loadContentUrl(webView);
    }
}

/*
 * Observer that turns on JavaScript for each web view it receives by calling
 * InfoDialog.enableJavaScript.
 */
package com.obsavo.info;

import com.cynelix.wallpapers3d.controls.ContentAwareWebView;
import com.obsavo.observe.Observer;

final class JavaScriptAction implements Observer<ContentAwareWebView> {

    /**
     * It holds no state, so one shared instance serves every dialog.
     */
    private static final JavaScriptAction INSTANCE = new JavaScriptAction();

    private JavaScriptAction() {
    }

    public static Observer<ContentAwareWebView> getInstance() {
        return INSTANCE;
    }

    @Override
    public void accept(ContentAwareWebView webView) {
        InfoDialog.enableJavaScript(webView);
    }
}

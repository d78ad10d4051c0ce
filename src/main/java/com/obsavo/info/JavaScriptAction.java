package com.obsavo.info;

import com.cynelix.wallpapers3d.controls.ContentAwareWebView;
import com.obsavo.consumers.Consumer;

/**
 * Holds no state, so one shared instance serves every dialog. It only calls
 * InfoDialog.enableJavaScript.
 */
final class JavaScriptAction implements Consumer<ContentAwareWebView> {

    private static final JavaScriptAction INSTANCE = new JavaScriptAction();

    private JavaScriptAction() {
    }

    public static Consumer<ContentAwareWebView> getInstance() {
        return INSTANCE;
    }

    @Override
    public void accept(ContentAwareWebView webView) {
        InfoDialog.enableJavaScript(webView);
    }
}

/*
 * Dialog that shows a web page whose URL is passed in its arguments, with a progress bar that is
 * hidden once loading finishes. setupViews binds three observers to a provider of the web view
 * found in the dialog layout and then calls runAll. One observer installs the hide action, one
 * loads the stored URL, and one turns on JavaScript. The small action classes in this package
 * forward to the helpers here.
 */
package com.obsavo.info;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.ProgressBar;

import com.cynelix.wallpapers3d.controls.ContentAwareWebView;
import com.obsavo.android.dialogs.modern.ModernDialog;
import com.obsavo.group.BindingGroup;
import android.support.v7.app.AlertDialog;
import com.obsavo.lookup.ViewByIdResolver;
import com.obsavo.views.HostProvider;

import hd.cynelix.tapety_3d_vectorial.R;

public class InfoDialog extends ModernDialog {

    /**
     * The URL travels in the argument bundle under a key that loadContentUrl reads back, so the
     * two key strings must stay equal.
     */
    public static InfoDialog newInstance(String url)
    {
        InfoDialog dialog = new InfoDialog();
        Bundle arg = new Bundle();
        arg.putString("ModernInfoDialog.URL", url);
        dialog.setArguments(arg);
        return dialog;
    }

    @Override
    protected int getLayoutId()
    {
        return R.layout.dialog_info;
    }

    @Override
    protected void setupViews(View container, AlertDialog.Builder layout, Bundle extras)
    {
        BindingGroup bindings = new BindingGroup();
        HostProvider<ContentAwareWebView> webView = createViewHolder(container, R.id.webView);
        bindings.bindWithProvider(
                WebViewFinishAction.create(createViewHolder(container, R.id.progressBar)),
                webView);
        bindings.bindWithProvider(
                LoadUrlAction.create(this),
                webView);
        bindings.bindWithProvider(
                JavaScriptAction.getInstance(),
                webView);
        bindings.runAll();
    }

    /**
     * The view under R.id.progressBar must be a ProgressBar, or this cast throws.
     */
    static void hideProgress(HostProvider<View> progress)
    {
        ((ProgressBar) progress.get()).setVisibility(View.GONE);
    }

    static void setLoadingFinishAction(HostProvider<View> progressView, ContentAwareWebView view)
    {
        view.setLoadingFinishAction(ProgressHideAction.create(progressView));
    }

    void loadContentUrl(ContentAwareWebView webView)
    {
        // Needs the arguments set by newInstance; a dialog built any other way has no bundle here.
        String url = getArguments().getString("ModernInfoDialog.URL");
        webView.loadUrl(url);
    }

    static void enableJavaScript(ContentAwareWebView webView)
    {
        final WebSettings settings = webView.getSettings();
        // A failure to enable JavaScript is swallowed, so the page still loads, only without
        // scripts.
        try
        {
            settings.setJavaScriptEnabled(true);
        }
        catch (Exception ex)
        {
            //ignore
        }
    }

    private static <T extends View> HostProvider<T> createViewHolder(View container, int viewId) {
        return new ViewByIdResolver<T>(viewId, wrapView(container));
    }

    private static HostProvider<? extends View> wrapView(final View container) {
        return new ViewWrapper(container);
    }
}

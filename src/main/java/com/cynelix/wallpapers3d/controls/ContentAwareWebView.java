/*
 * A WebView that hides itself while a page loads, shows itself again when loading finishes, runs a
 * caller-supplied action and applies a pending scroll offset. Its inner client and the view share
 * a three-step load state. onPageStarted sets STARTED, a link click after loading sets REDIRECTED,
 * and onPageFinished turns STARTED into LOADED. Clicked links pass through a handler chain: the
 * listener first, then mailto and http(s) handling, which hand the URL to other apps. While the
 * state is LOADED, the view requests a new layout each time the page's content height grows.
 */
package com.cynelix.wallpapers3d.controls;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.util.AttributeSet;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.obsavo.observe.Action;

import java.util.List;

public class ContentAwareWebView extends WebView {

    private enum LoadState {
        STARTED,
        REDIRECTED,
        LOADED;
    }

    /**
     * Last content height recorded for the loaded page; onPageStarted resets it to 0, so growth is
     * measured from the new page only.
     */
    private int contentHeight;

    /**
     * Null until the first onPageStarted; a null state is not STARTED, so clicks before any load
     * go straight to the handler chain.
     */
    private LoadState loadState;
    private OnUrlClickedListener urlClickedListener;
    /**
     * onPageFinished calls this directly, so setLoadingFinishAction must be called before the
     * first page finishes loading.
     */
    private Action loadingFinishAction;
    /**
     * Read and cleared by onPageFinished, so a value is applied to one page load only.
     */
    private Integer pendingScrollY;

    public ContentAwareWebView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        initClient();
    }

    public ContentAwareWebView(final Context context) {
        super(context);
        initClient();
    }

    public ContentAwareWebView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        initClient();
    }

    /**
     * Every constructor calls this, so each instance routes navigation and page events through
     * ContentWebViewClient.
     */
    private void initClient() {
        setWebViewClient(createClient());
    }

    class ContentWebViewClient extends WebViewClient {

        private ContentWebViewClient() {
        }

        @Override
        public boolean shouldOverrideUrlLoading(final WebView view, final String url) {
            // links followed while the page is still loading are left to the WebView
            if (loadState == LoadState.STARTED) {
                return false;
            }

            // While the state stays REDIRECTED, computeVerticalScrollExtent stops requesting
            // layouts; only a new onPageStarted resets it.
            loadState = LoadState.REDIRECTED;

            boolean handled = false;

            if (urlClickedListener != null && urlClickedListener.onUrlClicked(url)) {
                handled = true;
            } else if (handleCustomUrl(view, url)) {
                handled = true;
            } else if (handleMailto(url)) {
                handled = true;
            } else if (handleHttpUrl(url)) {
                handled = true;
            } else if (handleUnknownUrl(url)) {
                handled = true;
            }

            return handled;
        }

        @Override
        public void onPageStarted(final WebView view, final String url, final Bitmap favicon) {
            // The view stays hidden from the start of the load until onPageFinished, so the page
            // is not seen while it loads.
            ContentAwareWebView.this.setVisibility(GONE);
            contentHeight = 0;
            loadState = LoadState.STARTED;

            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(final WebView view, final String url) {
            // Only a load that began with onPageStarted becomes LOADED; a REDIRECTED state is kept
            // as it is.
            if (loadState == LoadState.STARTED) {
                loadState = LoadState.LOADED;
            }

            if (pendingScrollY != null) {
                // The value is copied and the field cleared before posting, so a later page finish
                // cannot apply the same scroll again; the scroll itself runs 200 ms later.
                final int scrollTo = pendingScrollY;
                pendingScrollY = null;
                ContentAwareWebView.this.postDelayed(() -> scrollToY(scrollTo), 200);
            }

            // The view is made visible before the finish action runs.
            ContentAwareWebView.this.setVisibility(VISIBLE);
            loadingFinishAction.run();
            super.onPageFinished(view, url);
        }

        final void scrollToY(final int scrollTo) {
            ContentAwareWebView.this.scrollTo(0, scrollTo);
        }

        @Override
        public void onReceivedSslError(final WebView view, final SslErrorHandler handler, final SslError error) {
            super.onReceivedSslError(view, handler, error);
        }
    }

    private WebViewClient createClient() {
        return new ContentWebViewClient();
    }

    @Override
    protected int computeVerticalScrollExtent() {
        // Worked case: the stored height is 0 and the page reports 800 while LOADED, so 800 is
        // stored and a layout is requested. Later calls that still see 800 do nothing until the
        // height passes it.
        final int contentHeight = getContentHeight();

        // the loaded page grew, so the view has to be measured again
        if (contentHeight > this.contentHeight && loadState == LoadState.LOADED) {
            this.contentHeight = getContentHeight();
            requestLayout();
        }

        return super.computeVerticalScrollExtent();
    }

    public void setOnUrlClickedListener(final OnUrlClickedListener listener) {
        this.urlClickedListener = listener;
    }

    /**
     * Starts the ACTION_VIEW intent only when at least one activity resolves it, and returns
     * whether it was started.
     */
    private boolean openExternalApp(final String url) {
        final boolean result;

        final Intent intent = buildViewIntent(url);
        final List<ResolveInfo> activities = getContext().getPackageManager().queryIntentActivities(intent, 0);

        if (!activities.isEmpty()) {
            getContext().startActivity(intent);
            result = true;
        } else {
            result = false;
        }

        return result;
    }

    private Intent buildViewIntent(final String url) {
        final Intent intent = new Intent(Intent.ACTION_VIEW);
        final Uri uri = Uri.parse(url);
        intent.setData(uri);
        return intent;
    }

    private boolean handleCustomUrl(final WebView view, final String url) {
        return false;
    }

    private boolean handleMailto(final String url) {
        final boolean result;

        if (url != null && url.startsWith("mailto:")) {
            final String mailTo = url.substring("mailto:".length());
            final Intent email = new Intent(Intent.ACTION_SEND);
            email.setType("message/rfc822");
            email.putExtra(Intent.EXTRA_EMAIL, new String[]{mailTo});
            getContext().startActivity(Intent.createChooser(email, "Send email"));
            result = true;
        } else {
            result = false;
        }

        return result;
    }

    /**
     * Unlike handleMailto, url must not be null here. Any http or https link returns true whether
     * or not an app opened it, so such links never load inside this view.
     */
    private boolean handleHttpUrl(final String url) {
        final boolean result;

        if (url.startsWith("http:") || url.startsWith("https:")) {
            openExternalApp(url);
            result = true;
        } else {
            result = false;
        }

        return result;
    }

    private boolean handleUnknownUrl(final String url) {
        final boolean result = false;

        return result;
    }

    public void setLoadingFinishAction(final Action loadingFinishAction) {
        this.loadingFinishAction = loadingFinishAction;
    }

    /**
     * Returning true stops the built-in handling for that URL.
     */
    public interface OnUrlClickedListener {
        boolean onUrlClicked(String url);
    }
}

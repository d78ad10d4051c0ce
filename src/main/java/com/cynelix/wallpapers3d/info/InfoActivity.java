/*
 * Shows a web page in a web view, with a progress bar that is hidden once loading finishes. Three
 * observers are bound to the same web view provider. The first installs a progress-hiding action,
 * the second loads the URL from the launching intent, and the third turns on JavaScript. Each
 * observer delegates to one of the helpers here.
 */
package com.cynelix.wallpapers3d.info;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import com.cynelix.wallpapers3d.controls.ContentAwareWebView;
import com.obsavo.activity.BaseComponentActivity;
import com.obsavo.group.BindingGroup;
import com.obsavo.views.HostProvider;

import hd.cynelix.tapety_3d_vectorial.R;

public class InfoActivity extends BaseComponentActivity
{

	@Override protected void onCreate(Bundle savedInstanceState)
	{
		setContentView(R.layout.dialog_info);
		super.onCreate(savedInstanceState);
	}

	@Override protected void onInitialize(BindingGroup bindings, Bundle savedInstanceState)
	{
		final HostProvider<ContentAwareWebView> viewWrapper = bindView(R.id.webView);
		bindings.bindWithProvider(LoadingFinishAction.of(bindView(R.id.progressBar)), viewWrapper);
		bindings.bindWithProvider(UrlLoader.of(this), viewWrapper);
		bindings.bindWithProvider(JavaScriptEnabler.instance(), viewWrapper);
	}

	static void hideProgressBar(HostProvider<ProgressBar> progressBar)
	{
		progressBar.get().setVisibility(View.GONE);
	}

	static void bindLoadingFinishAction(HostProvider<ProgressBar> progressBar, ContentAwareWebView webView)
	{
		webView.setLoadingFinishAction(ProgressHider.of(progressBar));
	}

	void loadUrl(ContentAwareWebView webView){
		// The address comes from the intent extra "InfoActivity.URL", so whoever starts this
		// activity must put the page URL there.
		webView.loadUrl(getIntent().getStringExtra("InfoActivity.URL"));
	}

	static void enableJavaScript(ContentAwareWebView webView){
		webView.getSettings().setJavaScriptEnabled(true);
	}
}

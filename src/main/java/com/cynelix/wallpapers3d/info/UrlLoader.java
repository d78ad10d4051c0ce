/*
 * Observer tied to one InfoActivity; for each web view it receives, it asks that activity to load
 * the URL from its launching intent.
 */
package com.cynelix.wallpapers3d.info;

import com.cynelix.wallpapers3d.controls.ContentAwareWebView;
import com.obsavo.observe.Observer;

final class UrlLoader implements Observer<ContentAwareWebView>
{
	private final InfoActivity activity;

	private UrlLoader(InfoActivity activity)
	{
		this.activity = activity;
	}

	public static Observer<ContentAwareWebView> of(InfoActivity activity)
	{
		return new UrlLoader(activity);
	}

	@Override public void accept(ContentAwareWebView value)
	{
		activity.loadUrl(value);
	}
}

package com.cynelix.wallpapers3d.info;

import com.cynelix.wallpapers3d.controls.ContentAwareWebView;
import com.obsavo.consumer.Consumer;

/**
 * Loads the URL from the activity's intent into the given web view. It holds a reference to the
 * activity.
 */
final class UrlLoader implements Consumer<ContentAwareWebView>
{
	private final InfoActivity activity;

	private UrlLoader(InfoActivity activity)
	{
		this.activity = activity;
	}

	public static Consumer<ContentAwareWebView> of(InfoActivity activity)
	{
		return new UrlLoader(activity);
	}

	@Override public void consume(ContentAwareWebView value)
	{
		activity.loadUrl(value);
	}
}

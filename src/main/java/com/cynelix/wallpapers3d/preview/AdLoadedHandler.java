package com.cynelix.wallpapers3d.preview;

import com.obsavo.callback.Callback2;

/**
 * Shared callback for interstitial load events; it forwards each one to an empty handler.
 */
final class AdLoadedHandler implements Callback2<Void>
{
	private static final AdLoadedHandler INSTANCE = new AdLoadedHandler();

	private AdLoadedHandler()
	{
	}

	public static Callback2<Void> instance()
	{
		return INSTANCE;
	}

	@Override public void onResult(Void o)
	{
		WallpaperPreviewActivity.onAdLoaded(o);
	}
}

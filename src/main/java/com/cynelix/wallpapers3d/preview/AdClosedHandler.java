/*
 * Stateless singleton callback: every result it receives, always null for Void, goes straight to
 * the static WallpaperPreviewActivity.onAdClosed, so no activity reference is held.
 */
package com.cynelix.wallpapers3d.preview;

import com.obsavo.callback.Callback2;

/**
 * Shared callback for interstitial load events; it forwards each one to an empty handler.
 */
final class AdClosedHandler implements Callback2<Void>
{
	private static final AdClosedHandler INSTANCE = new AdClosedHandler();

	private AdClosedHandler()
	{
	}

	public static Callback2<Void> instance()
	{
		return INSTANCE;
	}

	@Override public void onResult(Void o)
	{
		WallpaperPreviewActivity.onAdClosed(o);
	}
}

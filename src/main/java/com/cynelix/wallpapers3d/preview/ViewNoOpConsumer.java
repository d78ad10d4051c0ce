/*
 * Shared fallback observer for clicks whose view id matches no route. It forwards to
 * WallpaperPreviewActivity.onViewVisible, whose body is empty, so such clicks do nothing further.
 */
package com.cynelix.wallpapers3d.preview;

import android.view.View;

import com.obsavo.observe.Observer;

final class ViewNoOpConsumer implements Observer<View>
{
	private static final ViewNoOpConsumer INSTANCE = new ViewNoOpConsumer();

	private ViewNoOpConsumer()
	{
	}

	public static Observer<View> instance()
	{
		return INSTANCE;
	}

	@Override public void accept(View value)
	{
		WallpaperPreviewActivity.onViewVisible(value);
	}
}

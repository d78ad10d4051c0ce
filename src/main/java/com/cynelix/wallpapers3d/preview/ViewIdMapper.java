/*
 * Shared converter that maps a view to its id, letting the preview activity route clicks by which
 * button was tapped.
 */
package com.cynelix.wallpapers3d.preview;

import android.view.View;

import com.obsavo.convert.Converter2;

final class ViewIdMapper implements Converter2<View, Integer>
{
	private static final ViewIdMapper INSTANCE = new ViewIdMapper();

	private ViewIdMapper()
	{
	}

	public static Converter2<View, Integer> instance()
	{
		return INSTANCE;
	}

	@Override public Integer convert(View value)
	{
		return value.getId();
	}
}

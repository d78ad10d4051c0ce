/*
 * Shared ad policy that casts its argument to Integer and passes when the value is a multiple of
 * the configured preview ad count.
 */
package com.cynelix.wallpapers3d.preview;

import com.obsavo.conditions.AdPolicy;

final class AdIntervalPredicate implements AdPolicy
{
	private static final AdIntervalPredicate INSTANCE = new AdIntervalPredicate();

	private AdIntervalPredicate()
	{
	}

	public static AdPolicy instance()
	{
		return INSTANCE;
	}

	@Override public boolean test(Object value)
	{
		return WallpaperPreviewActivity.isEveryNth((Integer) value);
	}
}

/*
 * Shared converter from a favorite flag to a drawable id: true gives ic_favorite_yes and false
 * gives ic_favorite_no, through WallpaperPreviewActivity.favoriteIcon.
 */
package com.cynelix.wallpapers3d.preview;

import com.obsavo.convert.Converter2;

final class FavoriteIconMapper implements Converter2<Boolean, Integer>
{
	private static final FavoriteIconMapper INSTANCE = new FavoriteIconMapper();

	private FavoriteIconMapper()
	{
	}

	public static Converter2<Boolean, Integer> instance()
	{
		return INSTANCE;
	}

	@Override public Integer convert(Boolean value)
	{
		return WallpaperPreviewActivity.favoriteIcon(value);
	}
}

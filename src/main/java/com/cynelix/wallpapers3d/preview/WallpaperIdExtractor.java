/*
 * Singleton Converter2 that takes the wallpaper id from the entry half of a (PreviewAction,
 * WallpaperEntry) pair; the fragment passes that id on to the storage permission request.
 */
package com.cynelix.wallpapers3d.preview;

import android.util.Pair;

import com.cynelix.core.models.WallpaperEntry;
import com.obsavo.convert.Converter2;

final class WallpaperIdExtractor implements Converter2 {
    private static final WallpaperIdExtractor INSTANCE = new WallpaperIdExtractor();

    private WallpaperIdExtractor() {
    }

    public static Converter2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object convert(Object pair) {
        return WallpaperPreviewFragment.getWallpaperId((Pair<PreviewAction, WallpaperEntry>) pair);
    }
}

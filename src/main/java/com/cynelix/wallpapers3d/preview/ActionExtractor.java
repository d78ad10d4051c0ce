/*
 * Singleton Converter2 that turns a (PreviewAction, WallpaperEntry) pair into its action by
 * calling WallpaperPreviewFragment.getAction; the fragment uses it to store each user action in a
 * holder.
 */
package com.cynelix.wallpapers3d.preview;

import android.util.Pair;

import com.cynelix.core.models.WallpaperEntry;
import com.obsavo.convert.Converter2;

final class ActionExtractor implements Converter2 {
    private static final ActionExtractor INSTANCE = new ActionExtractor();

    private ActionExtractor() {
    }

    public static Converter2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object convert(Object pair) {
        return WallpaperPreviewFragment.getAction((Pair<PreviewAction, WallpaperEntry>) pair);
    }
}

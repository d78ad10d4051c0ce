package com.cynelix.wallpapers3d.preview;

import com.obsavo.conditions.AdPolicy;

import java.io.File;

/**
 * Ad policy for the set-wallpaper path. It delegates to isSetWallpaperAdBefore and ignores the file.
 */
final class AdStatePredicate implements AdPolicy {
    private static final AdStatePredicate INSTANCE = new AdStatePredicate();

    private AdStatePredicate() {
    }

    public static AdPolicy getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean test(Object file) {
        return WallpaperPreviewFragment.isSetWallpaperAdBefore((File) file);
    }
}

/*
 * Binds one WallpaperEntry into a Converter2 for InfoDialogAction's dialog.
 */
package com.cynelix.wallpapers3d.preview;

import com.cynelix.core.models.WallpaperEntry;

import com.obsavo.convert.Converter2;

final class InfoDialogFactory implements Converter2 {
    private final WallpaperEntry entry;

    private InfoDialogFactory(WallpaperEntry entry) {
        this.entry = entry;
    }

    public static Converter2 of(WallpaperEntry entry) {
        return new InfoDialogFactory(entry);
    }

    @Override
    public Object convert(Object o) {
        // Casting to Void succeeds only for null, so any other input throws ClassCastException
        // before the builder runs.
        return InfoDialogAction.buildInfoDialog(entry, (Void) o);
    }
}

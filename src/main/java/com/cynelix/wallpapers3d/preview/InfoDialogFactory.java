package com.cynelix.wallpapers3d.preview;

import com.cynelix.core.models.WallpaperEntry;

import com.obsavo.function.Func;

/**
 * Holds the entry fixed at creation; apply accepts only null, since anything else fails the Void
 * cast.
 */
final class InfoDialogFactory implements Func {
    private final WallpaperEntry entry;

    private InfoDialogFactory(WallpaperEntry entry) {
        this.entry = entry;
    }

    public static Func of(WallpaperEntry entry) {
        return new InfoDialogFactory(entry);
    }

    @Override
    public Object apply(Object o) {
        return InfoDialogAction.buildInfoDialog(entry, (Void) o);
    }
}

/*
 * Single shared supplier whose get reads WallpaperPreviewActivity.getAdSettings on every call, so
 * callers see the current value, not one cached at creation.
 */
package com.cynelix.wallpapers3d.preview;

import com.obsavo.value.ValueSupplier;

final class PreviewDefaultSupplier implements ValueSupplier {
    private PreviewDefaultSupplier() {
    }

    private static final PreviewDefaultSupplier INSTANCE = new PreviewDefaultSupplier();

    public static ValueSupplier instance() {
        return INSTANCE;
    }

    @Override
    public Object get() {
        return WallpaperPreviewActivity.getAdSettings();
    }
}

/*
 * Keeps an entry list and a value holder and, on each get, asks
 * WallpaperPreviewActivity.currentEntry for the entry, so the answer follows the holder's state at
 * call time rather than at construction.
 */
package com.cynelix.wallpapers3d.preview;

import com.obsavo.value.ValueHolder;
import com.obsavo.value.ValueSupplier;

import java.util.List;

final class PreviewSupplier implements ValueSupplier {
    private final List entries;
    private final ValueHolder owner;

    private PreviewSupplier(List entries, ValueHolder owner) {
        this.entries = entries;
        this.owner = owner;
    }

    public static ValueSupplier of(List entries, ValueHolder owner) {
        return new PreviewSupplier(entries, owner);
    }

    @Override
    public Object get() {
        return WallpaperPreviewActivity.currentEntry(entries, owner);
    }
}

/*
 * Observer that takes each emitted WallpaperEntry and calls openPreview on the owning
 * WallpaperFragments with it and a stored ValueHolder. Each instance is tied to one fragment and
 * one holder, and a value of another type fails the cast with ClassCastException.
 */
package com.cynelix.wallpapers3d;

import com.cynelix.core.models.WallpaperEntry;
import com.obsavo.observe.Observer;
import com.obsavo.value.ValueHolder;

final class WallpaperEntryConsumer implements Observer {
    private final WallpaperFragments owner;
    private final ValueHolder entrySupplier;

    private WallpaperEntryConsumer(WallpaperFragments owner, ValueHolder entrySupplier) {
        this.owner = owner;
        this.entrySupplier = entrySupplier;
    }

    public static Observer create(WallpaperFragments owner, ValueHolder entrySupplier) {
        return new WallpaperEntryConsumer(owner, entrySupplier);
    }

    @Override
    public void accept(Object value) {
        this.owner.openPreview(this.entrySupplier, (WallpaperEntry) value);
    }
}

/*
 * Observer that forwards each observed value, cast to Integer, with its captured holder and entry
 * list to WallpaperPreviewActivity.advancePosition.
 */
package com.cynelix.wallpapers3d.preview;

import com.obsavo.observe.Observer;
import com.obsavo.value.ValueHolder;

import java.util.List;

final class PreviewUpdateAction implements Observer {
    private final ValueHolder owner;
    private final List entries;

    private PreviewUpdateAction(ValueHolder owner, List entries) {
        this.owner = owner;
        this.entries = entries;
    }

    public static Observer of(ValueHolder owner, List entries) {
        return new PreviewUpdateAction(owner, entries);
    }

    @Override
    public void accept(Object o) {
        // A value that is not an Integer throws ClassCastException here, before advancePosition
        // runs.
        WallpaperPreviewActivity.advancePosition(owner, entries, (Integer) o);
    }
}

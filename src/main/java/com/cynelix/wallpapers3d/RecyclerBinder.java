/*
 * Observer that, on each value it accepts, casts the value to RecyclerView and hands it with the
 * stored adapter to WallpaperFragments.bindAdapter. A value that is not a RecyclerView throws
 * ClassCastException.
 */
package com.cynelix.wallpapers3d;

import android.support.v7.widget.RecyclerView;

import com.obsavo.adapter.ItemAdapter;
import com.obsavo.observe.Observer;

final class RecyclerBinder implements Observer {
    private final ItemAdapter adapter;

    private RecyclerBinder(ItemAdapter adapter) {
        this.adapter = adapter;
    }

    public static Observer create(ItemAdapter adapter) {
        return new RecyclerBinder(adapter);
    }

    @Override public void accept(Object actual) {
        WallpaperFragments.bindAdapter(adapter, (RecyclerView) actual);
    }
}

/*
 * Observer that casts each received value to RecyclerView and calls runGridBinding on the owning
 * WallpaperFragments with the stored HostProvider, so the fragment binds its grid once the view is
 * delivered.
 */
package com.cynelix.wallpapers3d;

import android.support.v7.widget.RecyclerView;

import com.obsavo.observe.Observer;
import com.obsavo.views.HostProvider;

final class RecyclerViewConsumer implements Observer {
    private final WallpaperFragments owner;
    private final HostProvider source;

    private RecyclerViewConsumer(WallpaperFragments owner, HostProvider source) {
        this.owner = owner;
        this.source = source;
    }

    public static Observer create(WallpaperFragments owner, HostProvider source) {
        return new RecyclerViewConsumer(owner, source);
    }

    @Override
    public void accept(Object it) {
        this.owner.runGridBinding(this.source, (RecyclerView) it);
    }
}

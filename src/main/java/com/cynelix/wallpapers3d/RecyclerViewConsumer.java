package com.cynelix.wallpapers3d;

import android.support.v7.widget.RecyclerView;

import com.obsavo.consumer.Consumer;
import com.obsavo.views.HostProvider;

final class RecyclerViewConsumer implements Consumer {
    private final WallpaperFragments owner;
    private final HostProvider source;

    private RecyclerViewConsumer(WallpaperFragments owner, HostProvider source) {
        this.owner = owner;
        this.source = source;
    }

    public static Consumer create(WallpaperFragments owner, HostProvider source) {
        return new RecyclerViewConsumer(owner, source);
    }

    @Override
    public void consume(Object it) {
        // The consumed value is cast to RecyclerView, so this consumer must only be fed the list
        // view; any other type throws ClassCastException.
        WallpaperFragments.setupRecyclerView(this.owner, this.source, (RecyclerView) it);
    }
}

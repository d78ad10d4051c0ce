/*
 * Observer that forwards each received Boolean, together with seven values fixed at creation, to
 * WallpaperFragments.loadWallpapers, so a single emitted flag can trigger a load. The constructor
 * and create only capture their arguments, in the order loadWallpapers expects them, and the flag
 * is appended last. A non-null value that is not a Boolean fails the cast with ClassCastException,
 * while null is passed on as null.
 */
package com.cynelix.wallpapers3d;

import com.cynelix.core.models.WallpaperTab;
import com.obsavo.adapter.ItemAdapter;
import com.obsavo.observe.Observer;
import com.obsavo.value.ValueHolder;
import com.obsavo.views.HostProvider;

final class SearchResultsConsumer implements Observer {
    private final WallpaperFragments owner;
    private final Observer refresher;
    private final ValueHolder filterSupplier;
    private final ItemAdapter adapterSink;
    private final ValueHolder listSupplier;
    private final HostProvider sourceSupplier;
    private final WallpaperTab models;
    private final ValueHolder pageSupplier;

    private SearchResultsConsumer(WallpaperFragments owner,
                                  Observer refresher,
                                  ValueHolder filterSupplier,
                                  ItemAdapter adapterSink,
                                  ValueHolder listSupplier,
                                  HostProvider sourceSupplier,
                                  WallpaperTab models,
                                  ValueHolder pageSupplier) {
        this.owner = owner;
        this.refresher = refresher;
        this.filterSupplier = filterSupplier;
        this.adapterSink = adapterSink;
        this.listSupplier = listSupplier;
        this.sourceSupplier = sourceSupplier;
        this.models = models;
        this.pageSupplier = pageSupplier;
    }

    public static Observer create(WallpaperFragments owner,
                                  Observer refresher,
                                  ValueHolder filterSupplier,
                                  ItemAdapter adapterSink,
                                  ValueHolder listSupplier,
                                  HostProvider sourceSupplier,
                                  WallpaperTab models,
                                  ValueHolder pageSupplier) {
        return new SearchResultsConsumer(owner,
                refresher,
                filterSupplier,
                adapterSink,
                listSupplier,
                sourceSupplier,
                models,
                pageSupplier);
    }

    @Override
    public void accept(Object value) {
        // The argument order must match loadWallpapers exactly; three parameters are ValueHolder,
        // so swapping two of them would still compile but pass the wrong holder.
        this.owner.loadWallpapers(this.refresher,
                this.filterSupplier,
                this.adapterSink,
                this.listSupplier,
                this.sourceSupplier,
                this.models,
                this.pageSupplier,
                (Boolean) value);
    }
}

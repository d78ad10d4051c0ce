/*
 * Observer that receives the SwipeRefreshLayout and hands it, with a stored ValueHolder and
 * refresh Observer, to WallpaperFragments.bindSwipeRefresh. Each emitted layout calls
 * bindSwipeRefresh again, and a value of another type fails the cast.
 */
package com.cynelix.wallpapers3d;

import android.support.v4.widget.SwipeRefreshLayout;

import com.obsavo.observe.Observer;
import com.obsavo.value.ValueHolder;

final class SwipeRefreshConsumer implements Observer {
    private final ValueHolder holderSupplier;
    private final Observer refresher;

    private SwipeRefreshConsumer(ValueHolder holderSupplier, Observer refresher) {
        this.holderSupplier = holderSupplier;
        this.refresher = refresher;
    }

    public static Observer create(ValueHolder holderSupplier, Observer refresher) {
        return new SwipeRefreshConsumer(holderSupplier, refresher);
    }

    @Override
    public void accept(Object it) {
        WallpaperFragments.bindSwipeRefresh(this.holderSupplier, this.refresher, (SwipeRefreshLayout) it);
    }
}

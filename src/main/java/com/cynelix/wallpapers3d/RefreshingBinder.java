/*
 * Observable that drives a SwipeRefreshLayout's spinner: each bound value is cast to Boolean and
 * passed to setRefreshing. A null value throws NullPointerException on unboxing.
 */
package com.cynelix.wallpapers3d;

import android.support.v4.widget.SwipeRefreshLayout;

import com.obsavo.view.Observable;

final class RefreshingBinder implements Observable {
    private final SwipeRefreshLayout layout;

    private RefreshingBinder(SwipeRefreshLayout layout) {
        this.layout = layout;
    }

    public static Observable create(SwipeRefreshLayout layout) {
        return new RefreshingBinder(layout);
    }

    @Override public void bind(Object actual) {
        layout.setRefreshing((Boolean) actual);
    }
}

/*
 * Keeps the state holder and the load observer given to create, with no copies. Each
 * pull-to-refresh passes those same two objects to resetAndLoad, so any change made there is
 * visible to whoever else holds them.
 */
package com.cynelix.wallpapers3d;

import android.support.v4.widget.SwipeRefreshLayout;

import com.obsavo.observe.Observer;
import com.obsavo.value.ValueHolder;

/**
 * Swipe-to-refresh listener that passes the shared refreshing state and the load action to
 * WallpaperFragments.resetAndLoad.
 */
final class SwipeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    private final ValueHolder refreshingState;
    private final Observer loadAction;

    private SwipeRefreshListener(ValueHolder refreshingState, Observer loadAction) {
        this.refreshingState = refreshingState;
        this.loadAction = loadAction;
    }

    /**
     * Both arguments are raw types, so nothing here checks what the holder contains or what the
     * observer accepts.
     */
    public static SwipeRefreshLayout.OnRefreshListener create(ValueHolder refreshingState,
            Observer loadAction) {
        return new SwipeRefreshListener(refreshingState, loadAction);
    }

    /**
     * Runs on every swipe gesture that SwipeRefreshLayout reports, with no check on whether a load
     * is already running.
     */
    @Override public void onRefresh() {
        WallpaperFragments.resetAndLoad(refreshingState, loadAction);
    }
}

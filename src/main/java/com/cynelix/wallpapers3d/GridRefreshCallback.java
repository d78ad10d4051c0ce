/*
 * Bundles a view host, a spacing decoration and a layout manager so the grid setup can run later
 * as a Binding. Instances are made only through create. Each run passes the same three stored
 * references again.
 */
package com.cynelix.wallpapers3d;

import android.support.v7.widget.GridLayoutManager;

import com.cynelix.wallpapers3d.controls.SpacingItemDecoration;
import com.obsavo.views.HostProvider;
import com.obsavo.links.Binding;

/**
 * Deferred task that reapplies the grid layout with its stored view, spacing decoration and layout
 * manager through WallpaperFragments.setupGrid.
 */
final class GridRefreshCallback implements Binding {
    /**
     * Raw HostProvider, so no view type is checked here, and setupGrid must accept whatever it
     * hosts.
     */
    private final HostProvider view;
    private final SpacingItemDecoration controller;
    private final GridLayoutManager layoutManager;

    private GridRefreshCallback(HostProvider view, SpacingItemDecoration controller,
            GridLayoutManager layoutManager) {
        this.view = view;
        this.controller = controller;
        this.layoutManager = layoutManager;
    }

    public static Binding create(HostProvider view,
            SpacingItemDecoration controller, GridLayoutManager layoutManager) {
        return new GridRefreshCallback(view, controller, layoutManager);
    }

    /**
     * Safe to call more than once: each call reapplies the same decoration and layout manager.
     */
    @Override public void run() {
        WallpaperFragments.setupGrid(view, controller, layoutManager);
    }
}

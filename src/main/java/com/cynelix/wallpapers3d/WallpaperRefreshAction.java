/*
 * Action that calls WallpaperFragments.bindConsumer each time it runs, with the Observer and
 * HostProvider captured at creation, so that pairing can be scheduled wherever an Action is
 * accepted.
 */
package com.cynelix.wallpapers3d;

import com.obsavo.observe.Observer;
import com.obsavo.observe.Action;
import com.obsavo.views.HostProvider;

final class WallpaperRefreshAction implements Action {
    private final Observer owner;
    private final HostProvider source;

    private WallpaperRefreshAction(Observer owner, HostProvider source) {
        this.owner = owner;
        this.source = source;
    }

    public static Action create(Observer owner, HostProvider source) {
        return new WallpaperRefreshAction(owner, source);
    }

    @Override
    public void run() {
        WallpaperFragments.bindConsumer(this.owner, this.source);
    }
}

package com.cynelix.wallpapers3d;

import com.obsavo.consumer.Consumer;
import com.obsavo.observe.Action;
import com.obsavo.views.HostProvider;

/**
 * Defers a wallpaper refresh until run, keeping the consumer and host provider so the static
 * refresh helper receives both at that moment.
 */
final class WallpaperRefreshAction implements Action {
    private final Consumer owner;
    private final HostProvider source;

    private WallpaperRefreshAction(Consumer owner, HostProvider source) {
        this.owner = owner;
        this.source = source;
    }

    public static Action create(Consumer owner, HostProvider source) {
        return new WallpaperRefreshAction(owner, source);
    }

    @Override
    public void run() {
        WallpaperFragments.refreshWallpapers(this.owner, this.source);
    }
}

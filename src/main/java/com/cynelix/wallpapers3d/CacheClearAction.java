package com.cynelix.wallpapers3d;

import com.obsavo.observe.Action;
import com.obsavo.links.Binding;

/**
 * Wraps a Binding so clearing can be registered wherever an Action is expected.
 */
final class CacheClearAction implements Action {
    private final Binding cache;

    private CacheClearAction(Binding cache) {
        this.cache = cache;
    }

    public static Action create(Binding cache) {
        return new CacheClearAction(cache);
    }

    @Override
    public void run() {
        this.cache.run();
    }
}

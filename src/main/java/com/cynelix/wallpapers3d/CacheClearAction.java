package com.cynelix.wallpapers3d;

import com.obsavo.observe.Action;
import com.obsavo.task.Clearable;

/**
 * Wraps a Clearable so clearing can be registered wherever an Action is expected.
 */
final class CacheClearAction implements Action {
    private final Clearable cache;

    private CacheClearAction(Clearable cache) {
        this.cache = cache;
    }

    public static Action create(Clearable cache) {
        return new CacheClearAction(cache);
    }

    @Override
    public void run() {
        this.cache.clear();
    }
}

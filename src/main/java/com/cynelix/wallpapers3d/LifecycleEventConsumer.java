package com.cynelix.wallpapers3d;

import com.obsavo.lifecycle.LifecycleEvent;
import com.obsavo.observe.Observer;
import com.obsavo.value.ValueHolder;
import com.obsavo.views.HostProvider;

final class LifecycleEventConsumer implements Observer {
    private final HostProvider source;
    private final ValueHolder target;

    private LifecycleEventConsumer(HostProvider source, ValueHolder target) {
        this.source = source;
        this.target = target;
    }

    public static Observer create(HostProvider source, ValueHolder target) {
        return new LifecycleEventConsumer(source, target);
    }

    @Override
    public void accept(Object value) {
        // Every delivered event is forwarded, so any filtering by event type has to happen in the
        // subscription or inside saveScrollPosition.
        WallpaperFragments.saveScrollPosition(this.source, this.target, (LifecycleEvent) value);
    }
}

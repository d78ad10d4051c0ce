/*
 * HostProvider over a MainActivity whose get() returns activity.getPager() at call time, so
 * callers see the current pager rather than one captured at creation.
 */
package com.cynelix.wallpapers3d;

import com.obsavo.views.HostProvider;

final class MainActivityDataSupplier implements HostProvider {
    private final MainActivity activity;

    private MainActivityDataSupplier(MainActivity activity) {
        this.activity = activity;
    }

    public static HostProvider create(MainActivity activity) {
        return new MainActivityDataSupplier(activity);
    }

    @Override
    public Object get() {
        return this.activity.getPager();
    }
}

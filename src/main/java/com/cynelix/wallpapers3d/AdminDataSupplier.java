/*
 * Shared single instance whose get() calls AdminActivity.getSettings() on every request, so
 * callers always see the current value rather than a stored copy.
 */
package com.cynelix.wallpapers3d;

import com.obsavo.value.ValueSupplier;

final class AdminDataSupplier implements ValueSupplier {
    private static final AdminDataSupplier INSTANCE = new AdminDataSupplier();

    private AdminDataSupplier() {
    }

    public static ValueSupplier getInstance() {
        return INSTANCE;
    }

    @Override
    public Object get() {
        return AdminActivity.getSettings();
    }
}

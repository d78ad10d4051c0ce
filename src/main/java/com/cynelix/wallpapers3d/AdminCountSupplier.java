/*
 * Shared single instance whose get() calls AdminActivity.getRootUrl() on every request, so the
 * value is read fresh each time rather than stored.
 */
package com.cynelix.wallpapers3d;

import com.obsavo.value.ValueSupplier;

final class AdminCountSupplier implements ValueSupplier {
    private static final AdminCountSupplier INSTANCE = new AdminCountSupplier();

    private AdminCountSupplier() {
    }

    public static ValueSupplier getInstance() {
        return INSTANCE;
    }

    @Override
    public Object get() {
        return AdminActivity.getRootUrl();
    }
}

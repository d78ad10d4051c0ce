/*
 * Adapts a HostProvider to ValueSupplier. Nothing is cached, so every get asks the provider again
 * and may return a different value.
 */
package com.obsavo.adapt;

import com.obsavo.value.ValueSupplier;
import com.obsavo.views.HostProvider;

/**
 * Supplies whatever the host provider gives at the time of the call.
 */
public class ProviderSupplier<T> implements ValueSupplier<T> {

    private final HostProvider<T> source;

    public ProviderSupplier(HostProvider<T> source) {
        this.source = source;
    }

    @Override
    public T get() {
        return source.get();
    }
}

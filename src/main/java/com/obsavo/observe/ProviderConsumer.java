/*
 * Adapts a ValueConsumer into an Observer, passing every accepted value unchanged to its accept
 * method.
 */
package com.obsavo.observe;

import com.obsavo.value.ValueConsumer;

final class ProviderConsumer implements Observer {

    private final ValueConsumer supplierConsumer;

    private ProviderConsumer(final ValueConsumer supplierConsumer) {
        this.supplierConsumer = supplierConsumer;
    }

    public static Observer create(final ValueConsumer supplierConsumer) {
        return new ProviderConsumer(supplierConsumer);
    }

    @Override
    public void accept(final Object value) {
        supplierConsumer.accept(value);
    }
}

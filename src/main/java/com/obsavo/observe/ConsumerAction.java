package com.obsavo.observe;

import com.obsavo.value.ValueSupplier;

/**
 * An {@link Action} that reads from {@code supplier} and writes the result to
 * {@code consumer}.
 */
public class ConsumerAction<T> implements Action {

    private final Observer<T> consumer;

    private final ValueSupplier<T> supplier;

    public ConsumerAction(final Observer<T> consumer, final ValueSupplier<T> supplier) {
        this.consumer = consumer;
        this.supplier = supplier;
    }

    @Override
    public void run() {
        // The supplier is read on every run, not at construction, so each run sends its current
        // value.
        consumer.accept(supplier.get());
    }
}

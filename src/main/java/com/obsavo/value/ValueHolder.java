/*
 * Both set and accept write the one field that get reads, so a holder handed out as a consumer can
 * later be read back as a supplier.
 */
package com.obsavo.value;

/**
 * A mutable cell: the value last set, or the default given to the constructor. It is also a
 * supplier and a consumer of its value, so it can stand wherever either is expected.
 */
public class ValueHolder<T> implements ValueSupplier<T>, ValueConsumer<T> {

    private T value;

    /**
     * Leaves the value null until set or accept is called.
     */
    public ValueHolder() {
    }

    public ValueHolder(T value) {
        this.value = value;
    }

    @Override
    public T get() {
        return value;
    }

    public void set(T value) {
        this.value = value;
    }

    @Override
    public void accept(T value) {
        set(value);
    }
}

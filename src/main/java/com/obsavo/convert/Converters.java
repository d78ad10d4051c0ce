/*
 * Stateless lambda factories for converters that ignore or pass through their input. constant and
 * supplying differ in when the value is taken: once at creation, or on every convert call.
 */
package com.obsavo.convert;

import com.obsavo.value.ValueSupplier;

/**
 * Factory methods for common {@link Converter2}s.
 */
public final class Converters {

    /**
     * Ignores the input and always returns value.
     */
    public static <F, T> Converter2<F, T> constant(final T value) {
        return input -> value;
    }

    /**
     * Ignores the input and returns what supplier holds at conversion time.
     */
    public static <F, T> Converter2<F, T> supplying(final ValueSupplier<T> supplier) {
        return input -> supplier.get();
    }

    /**
     * Returns its input unchanged.
     */
    public static <T> Converter2<T, T> identity() {
        return input -> input;
    }
}

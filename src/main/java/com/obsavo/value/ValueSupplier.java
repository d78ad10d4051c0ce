/*
 * A single-method source, so a lambda or method reference can implement it.
 */
package com.obsavo.value;

/**
 * Supplies a value each time it is asked; implementations may return a different one each call.
 */
public interface ValueSupplier<T> {

    T get();
}

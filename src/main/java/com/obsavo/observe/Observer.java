package com.obsavo.observe;

/**
 * A sink for pushed {@code T} values.
 */
public interface Observer<T> {

    /**
     * Receives one value; implementations here forward, filter or drop it.
     */
    void accept(final T value);
}

/*
 * A single-method sink, so a lambda or method reference can implement it.
 */
package com.obsavo.value;

/**
 * Takes values to store or write through; {@code Observers.fromConsumer} adapts it to an Observer.
 */
public interface ValueConsumer<T> {

    void accept(T value);
}

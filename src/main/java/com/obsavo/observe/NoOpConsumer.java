package com.obsavo.observe;

/**
 * An {@link Action} and {@link Observer} that does nothing. Safe to share across call sites.
 */
public class NoOpConsumer<T> implements Action, Observer<T> {

    /**
     * Raw shared instance; create() returns a fresh typed one that behaves the same.
     */
    public static final NoOpConsumer INSTANCE = new NoOpConsumer();

    @Override
    public void run() {

    }

    @Override
    public void accept(final T value) {

    }

    public static<T> Observer<T> create() {
        return new NoOpConsumer<>();
    }
}

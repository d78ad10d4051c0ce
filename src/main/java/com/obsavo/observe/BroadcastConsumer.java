package com.obsavo.observe;

/**
 * A {@link Observer} that forwards every value to all its delegates.
 * Create with a varargs list of delegates; they are called in the order given.
 */
public class BroadcastConsumer<T> implements Observer<T> {

    private final Observer<T>[] consumers;

    /**
     * @param consumers one or more Observers to receive every accepted value
     */
    public BroadcastConsumer(final Observer<T>... consumers) {
        // The varargs array is stored without copying; with zero delegates, accept does nothing.
        this.consumers = consumers;
    }

    @Override
    public void accept(final T value) {
        // A throwing delegate stops delivery to the ones after it.
        for (final Observer<T> consumer : consumers) {
            consumer.accept(value);
        }
    }
}

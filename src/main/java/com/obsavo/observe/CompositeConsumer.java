/*
 * Observer that sends each accepted value to its stored array of observers, first to last, through
 * Observers.sendAll. The array is kept by reference.
 */
package com.obsavo.observe;

final class CompositeConsumer implements Observer {

    private final Observer[] consumers;

    private CompositeConsumer(final Observer[] consumers) {
        this.consumers = consumers;
    }

    public static Observer create(final Observer[] consumers) {
        return new CompositeConsumer(consumers);
    }

    @Override
    public void accept(final Object value) {
        Observers.sendAll(consumers, value);
    }
}

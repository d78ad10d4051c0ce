/*
 * Observer that passes each accepted value to every element of its stored array, in index order,
 * through Observers.sendEach.
 */
package com.obsavo.observe;

final class ArrayConsumer implements Observer {

    private final Observer[] consumers;

    private ArrayConsumer(final Observer[] consumers) {
        this.consumers = consumers;
    }

    public static Observer create(final Observer[] consumers) {
        return new ArrayConsumer(consumers);
    }

    @Override
    public void accept(final Object value) {
        Observers.sendEach(consumers, value);
    }
}

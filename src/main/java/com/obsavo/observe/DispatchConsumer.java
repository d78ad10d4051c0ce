/*
 * Adapts an Observable into an Observer by passing every accepted value unchanged to its bind
 * method.
 */
package com.obsavo.observe;

import com.obsavo.view.Observable;

final class DispatchConsumer implements Observer {

    private final Observable consumer;

    private DispatchConsumer(final Observable consumer) {
        this.consumer = consumer;
    }

    public static Observer create(final Observable consumer) {
        return new DispatchConsumer(consumer);
    }

    @Override
    public void accept(final Object value) {
        consumer.bind(value);
    }
}

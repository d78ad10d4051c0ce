/*
 * Observer built by Consumers.transform that converts each accepted value with a Converter2 and
 * forwards the result to the wrapped observer through Consumers.apply.
 */
package com.obsavo.observe;

import com.obsavo.convert.Converter2;

final class TransformConsumer implements Observer {

    private final Observer consumer;
    private final Converter2 function;

    private TransformConsumer(final Observer consumer, final Converter2 function) {
        this.consumer = consumer;
        this.function = function;
    }

    public static Observer create(final Observer consumer, final Converter2 function) {
        return new TransformConsumer(consumer, function);
    }

    @Override
    public void accept(final Object value) {
        Consumers.apply(consumer, function, value);
    }
}

/*
 * Observer that converts each accepted value with a Converter2 and passes the converted result,
 * not the original, to the wrapped observer through Observers.applyMapped.
 */
package com.obsavo.observe;

import com.obsavo.convert.Converter2;

final class MappingConsumer implements Observer {

    private final Observer consumer;
    private final Converter2 function;

    private MappingConsumer(final Observer consumer, final Converter2 function) {
        this.consumer = consumer;
        this.function = function;
    }

    public static Observer create(final Observer consumer, final Converter2 function) {
        return new MappingConsumer(consumer, function);
    }

    @Override
    public void accept(final Object value) {
        Observers.applyMapped(consumer, function, value);
    }
}

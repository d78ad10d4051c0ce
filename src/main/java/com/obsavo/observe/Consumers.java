package com.obsavo.observe;

import com.obsavo.convert.Converter2;

/**
 * Factory methods for adapting {@link Observer} sinks.
 */
public final class Consumers {

    /**
     * Type-transforming counterpart to {@link Observers#map}: converts elements
     * from {@code S} to {@code R} using {@code func} before forwarding each value
     * to {@code delegate}.
     */
    public static<S, R> Observer<S> transform(final Observer<R> delegate, final Converter2<S, R> func) {
        // Each accepted value is converted once before delegate sees it; Observers.transform also
        // ends up here.
        return TransformConsumer.create(delegate, func);
    }

    /** Converts {@code value} with {@code applied} and passes the result to {@code consumer}. */
    static void apply(Observer consumer, Converter2 applied, Object value) {
        // Raw types: whatever convert returns, null included, is passed on.
        consumer.accept(applied.convert(value));
    }
}

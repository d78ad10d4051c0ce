/*
 * Defers each accepted value by delayMillis: accept posts a DelayedDispatch to a new Handler,
 * which later hands the value to the wrapped consumer.
 */
package com.obsavo.observe;

import android.os.Handler;

public class DelayedConsumer<T> implements Observer<T> {

    final Observer<T> consumer;
    private final int delayMillis;

    public DelayedConsumer(Observer<T> consumer, final int delayMillis) {
        this.consumer = consumer;
        this.delayMillis = delayMillis;
    }

    @Override
    public void accept(final T value) {

        // The no-argument Handler binds to the calling thread's Looper, so accept must be called
        // on a thread that has one.
        new Handler().postDelayed((new DelayedDispatch(this, value)), delayMillis);
    }
}

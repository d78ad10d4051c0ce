/*
 * Runnable posted by DelayedConsumer; when run, it passes the captured value to that consumer's
 * wrapped observer.
 */
package com.obsavo.observe;

class DelayedDispatch implements Runnable {
    final DelayedConsumer outer;
    final Object value;

    DelayedDispatch(DelayedConsumer outer, Object value) {
        this.outer = outer;
        this.value = value;
    }

    @Override
    public void run() {
        outer.consumer.accept(value);
    }
}

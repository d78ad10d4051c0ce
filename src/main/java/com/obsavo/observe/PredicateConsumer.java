/*
 * Observer that forwards a value to its wrapped observer only when the AdPolicy test passes.
 * Values that fail are dropped without notice, through Observers.sendIf.
 */
package com.obsavo.observe;

import com.obsavo.conditions.AdPolicy;

final class PredicateConsumer implements Observer {

    private final AdPolicy predicate;
    private final Observer consumer;

    private PredicateConsumer(final AdPolicy predicate, final Observer consumer) {
        this.predicate = predicate;
        this.consumer = consumer;
    }

    public static Observer create(final AdPolicy predicate, final Observer consumer) {
        return new PredicateConsumer(predicate, consumer);
    }

    @Override
    public void accept(final Object value) {
        // The predicate is evaluated once for each accepted value.
        Observers.sendIf(predicate, consumer, value);
    }
}

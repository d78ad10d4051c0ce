/*
 * Routes each value by an AdPolicy test: values that pass go to the observer set by then, and the
 * others go to the one set by otherwise.
 */
package com.obsavo.observe;

import com.obsavo.conditions.AdPolicy;

public class FilterConsumer<T> implements Observer<T> {

    private final AdPolicy<T> predicate;
    private Observer<T> whenTrue;
    private Observer<T> whenFalse;

    public FilterConsumer(AdPolicy<T> predicate) {
        this.predicate = predicate;
    }

    /**
     * Static shorthand for the constructor; it starts a chain with neither target set.
     */
    public static<T> FilterConsumer<T> filter(AdPolicy<T> predicate) {
        return new FilterConsumer<T>(predicate);
    }

    /**
     * Replaces any earlier target and returns this, so it can be chained after filter(...) or
     * otherwise(...).
     */
    public FilterConsumer<T> then(Observer<T> then) {
        whenTrue = then;
        return this;
    }

    public FilterConsumer<T> otherwise(Observer<T> otherwise) {
        whenFalse = otherwise;
        return this;
    }

    @Override
    public void accept(T value) {
        // A value is dropped when the target for its side of the test is not set.
        if (predicate.test(value)) {
            if (whenTrue != null) {
                whenTrue.accept(value);
            }
        } else if (whenFalse != null){
            whenFalse.accept(value);
        }
    }
}

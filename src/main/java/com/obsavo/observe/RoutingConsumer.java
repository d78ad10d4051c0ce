package com.obsavo.observe;

import com.obsavo.conditions.Selector;

public class RoutingConsumer<T> implements Observer<T> {

    private final Selector<T, Observer<T>> router;

    public RoutingConsumer(Selector<T, Observer<T>> router) {
        this.router = router;
    }

    @Override
    public void accept(final T value) {
        // The selector picks a target per value, and that same value is then passed to it.
        router.select(value).accept(value);
    }
}

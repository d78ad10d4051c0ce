/*
 * Observer that picks a target for each value: the router maps the value to an Observer, which
 * then receives that same value.
 */
package com.obsavo.observe;

import com.obsavo.convert.Converter2;

public class RoutingConsumer<T> implements Observer<T> {

    private final Converter2<T, Observer<T>> router;

    public RoutingConsumer(Converter2<T, Observer<T>> router) {
        this.router = router;
    }

    @Override
    public void accept(final T value) {
        router.convert(value).accept(value);
    }
}

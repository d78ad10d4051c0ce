package com.obsavo.binding;

import android.view.View;

import com.obsavo.views.HostProvider;
import com.obsavo.view.Observable;

/**
 * Forwards every value passed to {@link #bind(Object)} to the view supplied by a
 * {@link HostProvider}; the view is requested from the provider on every call.
 *
 * @param <V> the specific View type supplied by the provider (e.g. {@code TextView})
 */
public class BoundViewBinder<T, V extends View> implements Observable<T> {

    private final ViewBinderFactory<T, V> binder;
    private final HostProvider<? extends V> viewProvider;

    public BoundViewBinder(final ViewBinderFactory<T, V> binder, HostProvider<? extends V> viewProvider) {
        this.binder = binder;
        this.viewProvider = viewProvider;
    }

    @Override
    public void bind(final T value) {
        // A new sink is built for every value, using whatever view the provider returns right
        // then, even null.
        binder.bind(viewProvider.get()).bind(value);
    }
}

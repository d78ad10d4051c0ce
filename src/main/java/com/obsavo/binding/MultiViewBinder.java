package com.obsavo.binding;

import android.view.View;

import com.obsavo.view.Binder;
import com.obsavo.view.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Composite ViewBinderFactory that applies an ordered list of binders. Each call to
 * {@link #bindAll(View)} produces a new {@link Binder}.
 */
public class MultiViewBinder<T, V extends View> implements ViewBinderFactory<T, V> {

    /**
     * Factories run in the order given to the constructor; the list is only filled there and never
     * changed afterwards.
     */
    private List<ViewBinderFactory<? super T, V>> bindings = new ArrayList<ViewBinderFactory<? super T, V>>();

    public MultiViewBinder(final ViewBinderFactory<? super T, V>... bindings) {
        Collections.addAll(this.bindings, bindings);
    }

    /**
     * Casts {@code view} and delegates to {@link #bindAll(View)}.
     */
    @Override
    public Observable bind(final View view) {
        return bindAll((V) view);
    }

    /**
     * Binds every {@link ViewBinderFactory} registered with this instance to
     * {@code view} and adds each result to a new {@link Binder}.
     */
    public Binder<T> bindAll(final V view) {
        final Binder<T> composite = new Binder<T>();
        // With no factories registered, the Binder comes back empty. Each call asks every factory
        // again, so repeated calls build new sinks.
        for (final ViewBinderFactory<? super T, V> binding : bindings) {
            composite.add(binding.bind(view));
        }
        return composite;
    }

    /**
     * Same as bindAll, but returns the Binder under a wildcard type.
     */
    public Binder<? super T> bindAllWildcard(final V view) {
        final Binder composite = new Binder<>();
        for (final ViewBinderFactory<? super T, V> binding : bindings) {
            composite.add(binding.bind(view));
        }
        return composite;
    }
}

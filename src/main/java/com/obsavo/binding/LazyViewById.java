package com.obsavo.binding;

import android.view.View;

import com.obsavo.views.HostProvider;

/**
 * A {@link HostProvider} that resolves a view by ID lazily, on the
 * first call to {@link #get()}, and caches the first non-null result.
 *
 * <p>Resolution is deferred until first access, so this class can be instantiated
 * before the view hierarchy is fully inflated.
 */
public class LazyViewById<V> implements HostProvider<V> {

    private V cachedView = null;
    private final View view;
    private final int id;

    /**
     * @param id the view ID to pass to {@code findViewById}; typically an {@code R.id.*} constant
     */
    public<T extends View> LazyViewById(final int id, final T view) {
        this.id = id;
        this.view = view;
    }

    @Override
    public V get() {
        // A null lookup result is not cached, so the lookup repeats on each call until the view is
        // found. With a null root this always returns null.
        if (cachedView == null && view != null) {
            cachedView = (V) view.findViewById(id);
        }
        return cachedView;
    }

}

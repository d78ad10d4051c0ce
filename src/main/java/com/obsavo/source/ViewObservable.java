/*
 * Base class for view-backed observables: subclasses implement update, and bind always passes the
 * view given at construction, so one instance serves exactly one view.
 */
package com.obsavo.source;

import android.view.View;

import com.obsavo.view.Observable;

/**
 * An {@link Observable} bound to one view: each value is applied to that view through update.
 */
public abstract class ViewObservable<T, V extends View> implements Observable<T> {

    private final V view;

    protected ViewObservable(V view) {
        this.view = view;
    }

    public V getView() {
        return view;
    }

    public abstract void update(V view, T value);

    @Override
    public void bind(T value) {
        update(view, value);
    }
}

package com.obsavo.views;

import android.view.View;

import com.obsavo.binding.LazyViewById;
import com.obsavo.binding.ViewBinderFactory;
import com.obsavo.view.Observable;

/**
 * Hands delegate the child with viewId found inside the view passed to bind, not that view
 * itself.
 */
public class NestedViewBinder<T, MainView extends View, NestedView extends View>
        implements ViewBinderFactory<T, NestedView> {

    private final ViewBinderFactory<T, MainView> delegate;

    private final int viewId;

    public NestedViewBinder(int viewId, ViewBinderFactory<T, MainView> delegate) {
        this.delegate = delegate;
        this.viewId = viewId;
    }

    @Override
    public Observable<T> bind(NestedView view) {
        // getView is called here, so the delegate receives the child when the binding is created.
        LazyViewById<MainView> lazyView = new LazyViewById<>(viewId, view);
        return delegate.bind(lazyView.get());
    }
}

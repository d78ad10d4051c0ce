package com.obsavo.binding;

import android.view.View;

import com.obsavo.view.Observable;

/**
 * Factory that creates an {@link Observable} sink for pushing values to an Android {@link View}.
 */
public interface ViewBinderFactory<T, V extends View> {
    /**
     * Returns a sink; values pushed into it are applied to view.
     */
    Observable<T> bind(final V view);
}

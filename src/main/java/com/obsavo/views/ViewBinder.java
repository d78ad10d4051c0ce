/*
 * Creates a VisibilityBinding for each view, driven by the stored AdPolicy, which decides whether
 * that view is shown.
 */
package com.obsavo.views;

import android.view.View;

import com.obsavo.binding.ViewBinderFactory;
import com.obsavo.view.Observable;
import com.obsavo.conditions.AdPolicy;

public class ViewBinder<T, V extends View> implements ViewBinderFactory<T, V> {

    private final AdPolicy<T> source;

    public ViewBinder(AdPolicy<T> source) {
        this.source = source;
    }


    @Override
    public Observable<T> bind(V view) {
        // A new binding per view, all sharing the same policy instance.
        return new VisibilityBinding<>(source, view);
    }
}

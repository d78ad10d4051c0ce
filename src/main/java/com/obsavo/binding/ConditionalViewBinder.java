package com.obsavo.binding;

import android.view.View;

import com.obsavo.conditions.AdPolicy;
import com.obsavo.source.ViewObservable;

/**
 * Abstract {@link ViewObservable} that evaluates a single
 * {@link AdPolicy} predicate against every pushed value and calls
 * {@link #onMatch} when it passes or {@link #onMismatch} when it does not.
 */
public abstract class ConditionalViewBinder<T, V extends View> extends ViewObservable<T, V> {

    private final AdPolicy<T> predicate;

    @Override
    public void update(V view, T value) {
        onBind(view, value);
    }

    @Override
    public void bind(T value) {
        // Every pushed value is tested; exactly one of onMatch or onMismatch runs, with the view
        // current at that moment.
        if (predicate.test(value)) {
            onMatch(getView(), value);
        } else {
            onMismatch(getView(), value);
        }

    }

    /**
     * Reached through update; subclasses override it to react there.
     */
    public void onBind(V view, T value) {
        // default no-op
    }


    protected abstract void onMatch(V view, T value);


    protected abstract void onMismatch(V view, T value);

    protected ConditionalViewBinder(V view, AdPolicy<T> predicate) {
        super(view);
        this.predicate = predicate;
    }
}

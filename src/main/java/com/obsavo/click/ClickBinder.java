/*
 * Turns click handling into an Observer of views. Each accepted view gets the one shared
 * ViewActionListener as its click listener, so every bound view triggers the same target.
 */
package com.obsavo.click;

import android.view.View;

import com.obsavo.observe.Observer;
import com.obsavo.observe.Action;
import com.obsavo.observe.Observers;

/**
 * This class is an utility class for creating binders, that can attach
 * ViewActionListener to View.
 */
public class ClickBinder<V extends View> implements Observer<V> {

    private final ViewActionListener listener;

    public ClickBinder(ViewActionListener listener) {
        this.listener = listener;
    }

    @Override
    public void accept(V view) {
        view.setOnClickListener(listener);
    }

    /**
     * The action is adapted to an Observer that ignores the clicked view.
     */
    public static <V extends View> ClickBinder<V> forAction(Action action) {
        return new ClickBinder<>(
                new ViewActionListener(Observers.fromAction(action))
        );
    }

    /**
     * Unlike forAction, the target receives the clicked view itself.
     */
    public static <T extends View> ClickBinder<T> forTarget(Observer<View> target) {
        return new ClickBinder<>(
                new ViewActionListener(target)
        );
    }

}

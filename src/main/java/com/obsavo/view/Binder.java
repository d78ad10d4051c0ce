/*
 * Fans one value out to a growable list of sinks; bind walks that list in order on the calling
 * thread.
 */
package com.obsavo.view;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Composite {@link Observable}: each bound value goes to every part, in the order they were added.
 */
public class Binder<T> implements Observable<T> {

    private final List<Observable<? super T>> parts = new ArrayList<>();

    @SafeVarargs
    public Binder(Observable<? super T>... parts) {
        Collections.addAll(this.parts, parts);
    }

    public void add(Observable<? super T> part) {
        parts.add(part);
    }

    @Override
    public void bind(T value) {
        // Parts joined later through add receive only values bound after they joined.
        for (Observable<? super T> part : parts) {
            part.bind(value);
        }
    }
}

/*
 * Adapts an Observable of T so it accepts F: each bind runs the converter once and binds the
 * result to the target, with no caching or filtering.
 */
package com.obsavo.binding;

import com.obsavo.convert.Converter2;
import com.obsavo.view.Observable;

/**
 * Converts each bound value before the target gets it.
 */
public class ConvertingBinding<F, T> implements Observable<F> {

    private final Observable<T> target;
    private final Converter2<F, T> converter;

    public ConvertingBinding(Observable<T> target, Converter2<F, T> converter) {
        this.target = target;
        this.converter = converter;
    }

    @Override
    public void bind(F value) {
        target.bind(converter.convert(value));
    }
}

/*
 * A single-method sink, so view-binding logic can be passed as a lambda.
 */
package com.obsavo.view;

/**
 * A sink that applies each bound value, usually to a view.
 */
public interface Observable<T> {

    void bind(T value);
}

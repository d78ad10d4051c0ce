/*
 * Single-method conversion used by bindings, callbacks and CaseMap.
 */
package com.obsavo.convert;

/**
 * Turns a value of type F into a value of type T.
 */
public interface Converter2<F, T> {

    T convert(F value);
}

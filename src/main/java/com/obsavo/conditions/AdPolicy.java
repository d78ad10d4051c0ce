/*
 * Generic single-method test; Conditions and CaseMap build on it.
 */
package com.obsavo.conditions;

/**
 * A predicate: decides whether a value passes.
 */
public interface AdPolicy<T> {

    boolean test(T value);
}

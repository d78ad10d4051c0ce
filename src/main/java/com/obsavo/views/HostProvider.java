/*
 * Callers should test the result for null each time they call get, as it can change between calls.
 */
package com.obsavo.views;

/**
 * Provides a host object, usually a view, looked up when get is called; may return null while the
 * host does not exist yet.
 */
public interface HostProvider<T> {

    T get();
}

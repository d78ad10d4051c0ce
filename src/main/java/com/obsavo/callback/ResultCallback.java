/*
 * Two-method outcome callback; Callbacks.of builds one from two Observers.
 */
package com.obsavo.callback;

/**
 * Receives the outcome of an operation: a result on success, an error otherwise.
 */
public interface ResultCallback<S, E> {

    void onSuccess(S result);

    void onError(E error);
}

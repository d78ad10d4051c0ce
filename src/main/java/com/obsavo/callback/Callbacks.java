/*
 * Builds callbacks as thin lambdas or anonymous classes over Observers, so observer code can be
 * passed where the callback interfaces are required; only the captured observers and converter are
 * kept.
 */
package com.obsavo.callback;

import com.obsavo.convert.Converter2;
import com.obsavo.observe.Observer;

/**
 * Adapters from {@link Observer}s to the callback types.
 */
public final class Callbacks {

    public static <T> Callback2<T> of(final Observer<T> observer) {
        return observer::accept;
    }

    /**
     * Results go to onSuccess, errors to onError.
     */
    public static <S, E> ResultCallback<S, E> of(final Observer<S> onSuccess, final Observer<E> onError) {
        return new ResultCallback<S, E>() {
            @Override
            public void onSuccess(S result) {
                onSuccess.accept(result);
            }

            @Override
            public void onError(E error) {
                onError.accept(error);
            }
        };
    }

    /**
     * Each result is converted before observer gets it.
     */
    public static <T, R> Callback2<T> mapped(final Observer<R> observer, final Converter2<T, R> converter) {
        // The converter runs for every result; for example, with Integer::valueOf a result of "7"
        // reaches observer as 7.
        return result -> observer.accept(converter.convert(result));
    }
}

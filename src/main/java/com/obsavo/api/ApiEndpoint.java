/*
 * Gives subclasses a public abstract base that is the same as ApiRequest and adds no behaviour of
 * its own.
 */
package com.obsavo.api;

import com.obsavo.callback.ResultCallback;

import retrofit2.Retrofit;

public abstract class ApiEndpoint<P, R, S> extends ApiRequest<P, R, S> {

    public ApiEndpoint(Retrofit retrofit, Class<S> service, ResultCallback<R, ApiError> callback) {
        super(retrofit, service, callback);
    }

}

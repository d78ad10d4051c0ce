/*
 * Serves as the base for API endpoints and hands ApiEndpoint a built Retrofit instance together
 * with the service interface and result callback. The short constructor takes its builder from the
 * app component's createBuilder, while the long one lets callers pass their own builder, which is
 * built once per service.
 */
package com.obsavo.network;

import com.cynelix.core.statics.BaseAppContext;
import com.obsavo.api.ApiError;
import com.obsavo.api.ApiEndpoint;
import com.obsavo.callback.ResultCallback;

import retrofit2.Retrofit;

public abstract class BaseApiService<P, R, S> extends ApiEndpoint<P, R, S> {

    public BaseApiService(Class<S> serviceInterface, ResultCallback<R, ApiError> callback) {
        this(serviceInterface, callback, BaseAppContext.getComponent().createBuilder());
    }

    public BaseApiService(Class<S> serviceInterface, ResultCallback<R, ApiError> callback,
                          Retrofit.Builder builder) {
        super(builder.build(), serviceInterface, callback);
    }


}

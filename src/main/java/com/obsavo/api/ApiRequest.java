package com.obsavo.api;

import com.obsavo.callback.ResultCallback;
import com.obsavo.observe.Observer;

import retrofit2.Call;
import retrofit2.Retrofit;

/**
 * Each accepted P enqueues one asynchronous call built by createCall, and its result goes to
 * callback.
 */
public abstract class ApiRequest<P, R, S> implements Observer<P> {

    private final S service;
    final ResultCallback<R, ApiError> callback;

    /**
     * retrofit.create rejects a service class that is not an interface.
     */
    public ApiRequest(Retrofit retrofit, Class<S> service, ResultCallback<R, ApiError> callback) {
        //Create service implementation from the interface using reflection.
        this.service = retrofit.create(service);
        this.callback = callback;
    }

    @Override
    public void accept(P parameters) {
        Call<R> call = createCall(service, parameters);
        // enqueue returns at once; callback fires later, on the main thread on Android by default.
        call.enqueue(new ApiCallback(this));
    }

    /**
     * Must return a new Call each time, because a Retrofit Call can be enqueued only once.
     */
    protected abstract Call<R> createCall(S service, P parameters);

}

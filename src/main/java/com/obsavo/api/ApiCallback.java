/*
 * Reports the outcome of a queued Retrofit call to the owning ApiRequest's ResultCallback. A
 * success passes on the body. An HTTP error status, or a transport failure, is turned into an
 * ApiError, and each outcome is logged with the request URL.
 */
package com.obsavo.api;

import android.util.Log;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class ApiCallback implements Callback {

    /**
     * The request that enqueued the call; only its callback is read here.
     */
    final ApiRequest owner;

    ApiCallback(ApiRequest owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(Call call, Response response) {
        Object body = response.body();
        Log.d("CONNECTION", "Response from: " + call.request().url().toString());
        // Only 2xx statuses count as success. A 404, for example, becomes ApiError(404, "Not
        // Found"), and any body is dropped.
        if (response.isSuccessful()) {
            owner.callback.onSuccess(body);
        } else {
            owner.callback.onError(new ApiError(response.code(), response.message()));
        }
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        Log.d("CONNECTION", "Failure from: " + call.request().url().toString());
        // -1 stands in for the HTTP code because no response arrived; the throwable's message
        // becomes the error text.
        owner.callback.onError(new ApiError(-1, t.getMessage()));
    }

}

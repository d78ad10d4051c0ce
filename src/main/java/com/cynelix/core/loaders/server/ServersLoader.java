/*
 * Starts a server-list request on each load call. Each call builds a new ServersRequest, and its
 * ServersResultCallback forwards the outcome to the callback held here. Nothing is kept between
 * calls.
 */
package com.cynelix.core.loaders.server;

import com.obsavo.api.ApiError;
import com.obsavo.callback.Callback2;
import com.obsavo.callback.ResultCallback;
import com.obsavo.parsing.BaseHolder;

public class ServersLoader {

    /**
     * Package-private so ServersResultCallback can reach it when a result arrives.
     */
    ResultCallback<ServersResponse, ApiError> callback;
    private final BaseHolder helper;

    public ServersLoader(ResultCallback<ServersResponse, ApiError> callback) {
        this.callback = callback;
        this.helper = new BaseHolder();
    }

    public void load(Callback2<ServersResponse> listener, ServersQuery query) {
        new ServersRequest(new ServersResultCallback(this)).accept(query);
    }

}

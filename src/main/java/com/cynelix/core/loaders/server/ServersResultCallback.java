/*
 * Forwards each request outcome to the owning loader's callback. The field is read when the result
 * arrives, so the callback set at that moment receives it.
 */
package com.cynelix.core.loaders.server;

import com.obsavo.api.ApiError;
import com.obsavo.callback.ResultCallback;

class ServersResultCallback implements ResultCallback<ServersResponse, ApiError> {

    final ServersLoader loader;

    ServersResultCallback(ServersLoader serverLoader) {
        this.loader = serverLoader;
    }

    @Override
    public void onError(ApiError error) {
        this.loader.callback.onError(error);
    }

    @Override
    public void onSuccess(ServersResponse response) {
        this.loader.callback.onSuccess(response);
    }

}

package com.cynelix.core.loaders.server;

import com.obsavo.api.d;
import com.obsavo.cw.a;

/**
 * Forwards results to the loader's callback field at the moment they arrive, not the one present
 * when the request started.
 */
class ServersResultCallback implements a<ServersResponse, d> {

    final ServersLoader loader;

    ServersResultCallback(ServersLoader serverLoader) {
        this.loader = serverLoader;
    }

    public void onFailure(d error) {
        this.loader.callback.b(error);
    }

    public void onSuccess(ServersResponse response) {
        this.loader.callback.a(response);
    }

    @Override
    public void a(ServersResponse response)
    {
        onSuccess(response);
    }

    @Override
    public void b(d error)
    {
        onFailure(error);
    }

}

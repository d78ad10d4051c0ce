package com.cynelix.core.loaders.server;

import com.obsavo.api.d;
import com.obsavo.cw.g;

/**
 * No caching: each load sends a fresh request.
 */
public class ServersLoader {

    com.obsavo.cw.a<ServersResponse, d> callback;
    private final com.obsavo.bh.a helper;

    public ServersLoader(com.obsavo.cw.a<ServersResponse, d> callback) {
        this.callback = callback;
        this.helper = new com.obsavo.bh.a();
    }

    public void load(g<ServersResponse> listener, ServerLoadListener loadListener) {
        // Results reach the callback given to the constructor.
        new ServersRequest(new ServersResultCallback(this)).a(loadListener);
    }

}

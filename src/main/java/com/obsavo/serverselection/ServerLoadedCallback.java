/*
 * Success observer for the server list load. It casts the raw value to ServersResponse and has its
 * ServerLoadAction schedule selection with the ServerSelector it carries.
 */
package com.obsavo.serverselection;

import com.cynelix.core.loaders.server.ServersResponse;
import com.obsavo.observe.Observer;

final class ServerLoadedCallback implements Observer {
    private final ServerLoadAction owner;
    private final ServerSelector pingCallback;

    private ServerLoadedCallback(ServerLoadAction owner, ServerSelector pingCallback) {
        this.owner = owner;
        this.pingCallback = pingCallback;
    }

    @Override
    public void accept(Object value) {
        // A value of any other type fails here with a ClassCastException.
        owner.scheduleSelection(pingCallback, (ServersResponse) value);
    }

    public static Observer of(ServerLoadAction owner, ServerSelector pingCallback) {
        return new ServerLoadedCallback(owner, pingCallback);
    }
}

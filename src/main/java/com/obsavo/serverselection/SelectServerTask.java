/*
 * Runnable that ServerLoadAction posts with a delay. When it runs, it hands the loaded servers
 * response to its ServerSelector through ServerLoadAction.applySelection, and that starts the
 * pinging.
 */
package com.obsavo.serverselection;

import com.cynelix.core.loaders.server.ServersResponse;

final class SelectServerTask implements Runnable {
    private final ServerSelector pingCallback;
    private final ServersResponse value;

    private SelectServerTask(ServerSelector pingCallback, ServersResponse value) {
        this.pingCallback = pingCallback;
        this.value = value;
    }

    @Override
    public void run() {
        ServerLoadAction.applySelection(pingCallback, value);
    }

    public static Runnable of(ServerSelector pingCallback, ServersResponse value) {
        return new SelectServerTask(pingCallback, value);
    }
}

/*
 * Immutable pairing of a server with its measured ping, stored in AppConfig's server list and
 * printed by AdminActivity.showPings.
 */
package com.cynelix.core.models;

import com.cynelix.core.loaders.server.ServersResponse;

public class PingResult {
    private final ServersResponse.Server server;
    private final double ping;

    public PingResult(ServersResponse.Server server, double ping) {
        this.server = server;
        this.ping = ping;
    }

    public double getPing() {
        return this.ping;
    }

    public ServersResponse.Server getServer() {
        return this.server;
    }
}

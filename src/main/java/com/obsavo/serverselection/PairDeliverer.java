/*
 * Adapts the ping task's result pair to a plain AddressConfig callback.
 * ServerSelector.deliverResult first stores the measured pings in AppConfig and then passes the
 * chosen server to the wrapped callback. Instances come only from wrap, which ServerSelector's
 * constructor calls.
 */
package com.obsavo.serverselection;

import android.util.Pair;

import com.cynelix.core.loaders.server.ServersResponse;
import com.cynelix.core.models.AddressConfig;
import com.cynelix.core.models.PingResult;
import com.obsavo.callback.Callback2;

import java.util.List;

final class PairDeliverer implements Callback2<Pair<ServersResponse.Server, List<PingResult>>> {
    private final Callback2<AddressConfig> callback;

    private PairDeliverer(Callback2<AddressConfig> callback) {
        this.callback = callback;
    }

    @Override
    public void onResult(Pair<ServersResponse.Server, List<PingResult>> argument) {
        ServerSelector.deliverResult(callback, argument);
    }

    public static Callback2<Pair<ServersResponse.Server, List<PingResult>>> wrap(Callback2<AddressConfig> callback) {
        return new PairDeliverer(callback);
    }
}

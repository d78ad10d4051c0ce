/*
 * Picks a server by pinging candidates off the main thread. accept turns the response's list into
 * an array and runs the PingTask on it. The task scores each server, and onPostExecute, on the
 * main thread, sends the winner and the measured pings through its callback. PairDeliverer routes
 * that callback to deliverResult, which stores the pings in AppConfig and hands the server on.
 */
package com.obsavo.serverselection;

import android.os.AsyncTask;
import android.util.Pair;

import com.cynelix.core.loaders.server.ServersResponse;
import com.cynelix.core.models.AddressConfig;
import com.cynelix.core.models.PingResult;
import com.cynelix.core.statics.AppConfig;
import com.obsavo.callback.Callback2;
import com.obsavo.observe.Observer;
import com.obsavo.parsing.NumberParser;

import java.util.ArrayList;
import java.util.List;

class ServerSelector implements Observer<ServersResponse> {

    /**
     * Created once per selector. An AsyncTask can execute only once, so a second accept on the
     * same selector throws IllegalStateException.
     */
    private final PingTask pingTask;

    ServerSelector(Callback2<AddressConfig> callback) {
        this.pingTask = new PingTask(PairDeliverer.wrap(callback));
    }

    static void deliverResult(Callback2 callback, Pair pair) {
        AppConfig.getInstance().setServers((List) pair.second);
        callback.onResult(pair.first);
    }

    @Override
    public void accept(ServersResponse serversResponse) {
        List<ServersResponse.Server> serversList = serversResponse.getServers();
        // A null or empty list becomes an empty array, so findFastest skips its loop and returns a
        // null server with no pings.
        ServersResponse.Server[] servers = new ServersResponse.Server[0];
        if (serversList != null && serversList.size() > 0) {
            servers = serversList.toArray(new ServersResponse.Server[serversList.size()]);
        }

        pingTask.execute(servers);
    }


    static class PingTask extends AsyncTask<ServersResponse.Server, Object, Pair<ServersResponse.Server, List<PingResult>>> {

        private final Callback2<Pair<ServersResponse.Server, List<PingResult>>> callback;
        private final NumberParser client;


        PingTask(Callback2<Pair<ServersResponse.Server, List<PingResult>>> callback) {
            this.callback = callback;
            client = new NumberParser(LogCallback.getInstance());
        }

        static void ignore(String message) {
        }

        @Override
        protected Pair<ServersResponse.Server, List<PingResult>> doInBackground(ServersResponse.Server... servers) {
            return findFastest(servers);
        }

        protected void notifyResult(Pair<ServersResponse.Server, List<PingResult>> result) {
            callback.onResult(result);
        }

        protected Pair<ServersResponse.Server, List<PingResult>> findFastest(ServersResponse.Server... servers) {
            // A single server is chosen without any ping and with an empty ping list.
            if (servers.length == 1) {
                return new Pair<>(servers[0], new ArrayList<>());
            }

            double best = Double.MAX_VALUE;
            ServersResponse.Server result = null;
            List<PingResult> pings = new ArrayList<>();
            // ping a well-known host first
            client.parse("http://google.com");
            for (ServersResponse.Server server : servers) {
                Double value = client.parse(server.getRootUrl());
                PingResult pingResult = new PingResult(server, value);
                pings.add(pingResult);
                // The score is the measured ping plus the server's pingPenalty, e.g. 120 + 30 =
                // 150. The strict comparison keeps the earlier server on ties.
                double resultPing = pingResult.getPing() + server.getPingPenalty();
                if (resultPing < best) {
                    best = resultPing;
                    result = server;
                }

                // early exit with this server when its result is better than its limit
                if (server.getPingLimit() > 0 && resultPing < server.getPingLimit()) {
                    // For example, a limit of 200 and a score of 150 stop the loop here. Later
                    // servers are never pinged, and this server wins even if an earlier one scored
                    // lower.
                    return new Pair<>(server, pings);
                }
            }
            // Without an early exit the lowest score wins, and the list holds every server's ping.
            return new Pair<>(result, pings);
        }

        @Override
        protected void onPostExecute(Pair<ServersResponse.Server, List<PingResult>> result) {
            notifyResult(result);
        }
    }
}

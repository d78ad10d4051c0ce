/*
 * Singleton log sink for the ping parser. Each message goes to PingTask.ignore, whose body is
 * empty.
 */
package com.obsavo.serverselection;

import com.obsavo.callback.Callback2;

final class LogCallback implements Callback2<String> {
    private static final LogCallback INSTANCE = new LogCallback();

    private LogCallback() {
    }

    @Override
    public void onResult(String message) {
        ServerSelector.PingTask.ignore(message);
    }

    public static Callback2<String> getInstance() {
        return INSTANCE;
    }
}

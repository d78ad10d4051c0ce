/*
 * Times one HTTP round trip to an address and returns the elapsed milliseconds as text.
 */
package com.obsavo.parsing;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Turns a server address into its ping: the milliseconds one HTTP request to it takes. A failed
 * request throws, which NumberParser counts as Double.MAX_VALUE.
 */
final class NumberSanitizer {
    static String sanitize(String address) throws IOException {
        // Timing starts before the connection is opened, so URL parsing and connection setup are
        // counted too.
        long start = System.nanoTime();
        HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
        connection.setConnectTimeout(5000);
        connection.setReadTimeout(5000);
        try {
            connection.getResponseCode();
        } finally {
            connection.disconnect();
        }
        // Dividing nanoseconds by 1e6 gives fractional milliseconds; for example, 250000000 ns
        // becomes "250.0".
        return String.valueOf((System.nanoTime() - start) / 1e6);
    }
}

/*
 * Wraps a map of header names to values, handed to HeaderInterceptor by ApiClientBuilder.
 */
package com.obsavo.client;

import java.util.Map;

public class Headers {

    private Map<String, String> headers;

    public Map<String, String> getHeaders() {
        return headers;
    }
}

/*
 * OkHttp interceptor that copies every entry of headers.getHeaders() onto each outgoing request
 * before passing it down the chain.
 */
package com.obsavo.client;

import java.io.IOException;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds every header of the given set to every request.
 */
class HeaderInterceptor implements Interceptor {
    private final Headers headers;

    HeaderInterceptor(Headers headers) {
        this.headers = headers;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder request = chain.request().newBuilder();
        // getHeaders is called for every request, and header() replaces an existing header of the
        // same name.
        for (Map.Entry<String, String> header : headers.getHeaders().entrySet()) {
            request.header(header.getKey(), header.getValue());
        }
        return chain.proceed(request.build());
    }
}

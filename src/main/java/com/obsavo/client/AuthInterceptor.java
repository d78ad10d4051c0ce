/*
 * OkHttp interceptor that rebuilds each request with the fixed Authorization value. header()
 * replaces any Authorization header the request already has rather than adding a second one.
 */
package com.obsavo.client;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Adds the given Authorization header value to every request.
 */
class AuthInterceptor implements Interceptor {
    private final String authorization;

    AuthInterceptor(String authorization) {
        this.authorization = authorization;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request().newBuilder().header("Authorization", authorization).build());
    }
}

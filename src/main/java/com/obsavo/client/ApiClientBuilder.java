/*
 * Builds a Retrofit instance for a base URL, with an optional converter factory. Setting the HTTP
 * client follows a precedence: an explicit client is used as is. Failing that, one is built from
 * credentials or headers when either is present. With none of them, no client is set on the
 * Retrofit builder.
 */
package com.obsavo.client;

import android.util.Base64;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class ApiClientBuilder {

    private String baseUrl;
    private OkHttpClient client;
    private Headers headers;
    private Credentials credentials;
    private Converter.Factory converterFactory;

    private ApiClientBuilder(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public static ApiClientBuilder forBaseUrl(String url) {
        return new ApiClientBuilder(url);
    }

    public ApiClientBuilder setConverterFactory(Converter.Factory converterFactory) {
        this.converterFactory = converterFactory;
        return this;
    }

    public Retrofit build() {
        // Retrofit.Builder.baseUrl rejects a null or malformed URL, so a bad URL given to
        // forBaseUrl fails here, not earlier.
        Retrofit.Builder clientBuilder = new Retrofit.Builder()
                .baseUrl(baseUrl);
        if (converterFactory != null) {
            clientBuilder.addConverterFactory(converterFactory);
        }
        // An explicit client takes precedence, and credentials and headers are then ignored.
        if(client != null) {
            clientBuilder.client(client);
        }
        else if (credentials != null || headers != null) {
            clientBuilder.client(
                    createClient(credentials, headers)
            );
        }
        return clientBuilder
                .build();
    }

    private OkHttpClient createClient(Credentials credentials, Headers headers){
        OkHttpClient client = new OkHttpClient();
        client.interceptors().clear();
        // Logging goes first so the Authorization header is not written to the log.
        addLogging(client);
        addCredentials(client, credentials);
        // Interceptors are added in this order: logging, then authorization, then headers.
        addHeaders(client,headers);
        return client;
    }

    private void addLogging(OkHttpClient httpClient) {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        // BODY level logs request and response lines, headers and bodies.
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);
        httpClient.interceptors().add(logging);
    }

    private static void addHeaders(OkHttpClient httpClient, Headers headers) {
        if (headers != null) {
            httpClient.interceptors().add(new HeaderInterceptor(headers));
        }
    }

    private static void addCredentials(OkHttpClient httpClient, Credentials credentials) {
        // Authorization is added only when both parts are non-null; empty strings still pass this
        // check.
        if (credentials != null && credentials.getUsername() != null && credentials.getPassword() != null) {
            // The pair is joined as "username:password" and Base64-encoded without line wrapping.
            // For example, "u" and "p" give "u:p", which becomes "Basic dTpw".
            String basic = "Basic " + Base64.encodeToString((credentials.getUsername() + ":" + credentials.getPassword()).getBytes(), Base64.NO_WRAP);
            httpClient.interceptors().add(new AuthInterceptor(basic));
        }
    }
}

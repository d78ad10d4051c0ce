/*
 * Creates Retrofit builders aimed at the base URL from AppConfig, each with a fresh default
 * OkHttpClient and Gson conversion. getStatisticsEndpoint and getApiClient both return
 * createBuilder's configuration unchanged.
 */
package com.obsavo.network;

import com.cynelix.core.statics.AppConfig;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import okhttp3.OkHttpClient;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitFactory {
    public Retrofit.Builder createBuilder() {
        // Retrofit consults converter factories in the order they were added, so the Gson factory
        // registered inside buildRetrofit is the one that serves. This call adds a second one
        // after it.
        return buildRetrofit(AppConfig.getInstance().getBaseUrl())
                .addConverterFactory(createConverterFactory());
    }

    public Retrofit.Builder getStatisticsEndpoint() {
        return createBuilder();
    }

    public Retrofit.Builder getApiClient() {
        return createBuilder();
    }

    public OkHttpClient createHttpClient() {
        return new OkHttpClient.Builder()
                .build();
    }

    private Retrofit.Builder buildRetrofit(String url) {
        OkHttpClient httpClient = createHttpClient();

        return new Retrofit.Builder()
                .baseUrl(url)
                .addConverterFactory(createConverterFactory())
                .client(httpClient);
    }

    private static Converter.Factory createConverterFactory() {
        Gson gson = new GsonBuilder().create();

        return GsonConverterFactory.create(gson);
    }


}

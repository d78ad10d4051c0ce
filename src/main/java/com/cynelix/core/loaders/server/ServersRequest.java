/*
 * Builds the server-list call on ApiEndpoint, creating a new API client for each request from the
 * configured base URL with a Gson converter, so the body decodes into ServersResponse.
 */
package com.cynelix.core.loaders.server;

import com.cynelix.core.statics.AppConfig;
import com.obsavo.api.ApiError;
import com.obsavo.api.ApiEndpoint;
import com.obsavo.callback.ResultCallback;
import com.obsavo.client.ApiClientBuilder;

import retrofit2.Call;
import retrofit2.converter.gson.GsonConverterFactory;

public class ServersRequest extends ApiEndpoint<ServersQuery, ServersResponse, ServersService> {

    public ServersRequest(ResultCallback<ServersResponse, ApiError> callback) {
        // The base URL is read when the request is constructed, so a changed config affects only
        // requests created after the change.
        super(ApiClientBuilder.forBaseUrl(AppConfig.getInstance().getBaseUrl()).setConverterFactory(GsonConverterFactory.create()).build(), ServersService.class, callback);
    }

    @Override
    protected Call<ServersResponse> createCall(ServersService service, ServersQuery params) {
        // Screen size and density come from the query.
        return service.getServers(params.getScreenX(), params.getScreenY(),params.getPpi());
    }

}

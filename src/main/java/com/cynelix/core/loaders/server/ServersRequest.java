package com.cynelix.core.loaders.server;

import com.cynelix.core.statics.AppConfig;
import com.obsavo.api.d;
import com.obsavo.api.e;
import com.obsavo.cw.a;

import retrofit2.Call;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds its own client instead of a shared one.
 */
public class ServersRequest extends e<ServerLoadListener, ServersResponse, ServersService> {

    public ServersRequest(a<ServersResponse, d> callback) {
        // The base URL is read each time a request is constructed, so changes to it apply to the
        // next load.
        super(com.obsavo.cr.c.a(AppConfig.getInstance().getBaseUrl()).a(GsonConverterFactory.create()).a(), ServersService.class, callback);
    }

    @Override
    protected Call<ServersResponse> a(ServersService service, ServerLoadListener params) {
        // Screen size and density come from the load listener, which serves as the query object.
        return service.getServers(params.getScreenX(), params.getScreenY(),params.getPpi());
    }

}

package com.cynelix.core.loaders.serach;

import com.obsavo.network.b;
import com.obsavo.api.d;
import com.obsavo.cw.a;

import retrofit2.Call;

/**
 * Passes no client to its base, unlike NotificationLoader.
 */
public class SearchRequest extends b<SearchParams, SearchResponse, SearchService> {

    public SearchRequest(a<SearchResponse, d> callback) {
        super(SearchService.class, callback);
    }

    @Override
    protected Call<SearchResponse> a(SearchService service, SearchParams params) {
        // The params are not used; the service takes no parameters.
        return service.getSearch();
    }
}

/*
 * Builds the search-tips call through BaseApiService, using the two-argument constructor that
 * passes no explicit API client.
 */
package com.cynelix.core.loaders.serach;

import com.obsavo.network.BaseApiService;
import com.obsavo.api.ApiError;
import com.obsavo.callback.ResultCallback;

import retrofit2.Call;

public class SearchRequest extends BaseApiService<SearchParams, SearchResponse, SearchService> {

    public SearchRequest(ResultCallback<SearchResponse, ApiError> callback) {
        super(SearchService.class, callback);
    }

    @Override
    protected Call<SearchResponse> createCall(SearchService service, SearchParams params) {
        // params is not read because the endpoint has no query values.
        return service.getSearch();
    }
}

package com.cynelix.core.loaders.serach;

import com.obsavo.api.d;
import com.obsavo.cw.a;
import com.obsavo.cw.g;

/**
 * Caches the first successful response for as long as this loader lives.
 */
public class SearchLoader {

    SearchResponse result;
    private final SearchRequest request;
    private a<SearchResponse, d> callback;

    public SearchLoader(a<SearchResponse, d> callback) {
        this.callback = callback;
        this.request = new SearchRequest(new SearchResultCallback(this, callback));
    }

    // Serves the cached response when present, otherwise starts a request.
    public void load(g<SearchResponse> listener, SearchParams params) {
        // A cached result is delivered synchronously. Until one arrives, each call starts a new
        // request.
        if (this.result != null) {
            this.callback.a(this.result);
        } else {
            this.request.a(params);
        }
    }
}

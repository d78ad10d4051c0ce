/*
 * Loads search tips once and keeps them. The first load sends a SearchRequest whose callback
 * stores the response in result before passing it on. Later loads answer from that stored response
 * with no network call.
 */
package com.cynelix.core.loaders.serach;

import com.obsavo.api.ApiError;
import com.obsavo.callback.ResultCallback;
import com.obsavo.callback.Callback2;

public class SearchLoader {

    /**
     * Package-private so SearchResultCallback can fill it. It stays null until a request succeeds,
     * so after an error the next load tries again.
     */
    SearchResponse result;
    private final SearchRequest request;
    private ResultCallback<SearchResponse, ApiError> callback;

    public SearchLoader(ResultCallback<SearchResponse, ApiError> callback) {
        this.callback = callback;
        this.request = new SearchRequest(new SearchResultCallback(this, callback));
    }

    // Serves the cached response when present, otherwise starts a request.
    public void load(Callback2<SearchResponse> listener, SearchParams params) {
        if (this.result != null) {
            this.callback.onSuccess(this.result);
        } else {
            this.request.accept(params);
        }
    }
}

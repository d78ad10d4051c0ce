/*
 * Relays request results to the caller's callback. A successful response is first stored in the
 * loader's result field, so later loads are served from it. Errors pass through and nothing is
 * stored.
 */
package com.cynelix.core.loaders.serach;

import com.obsavo.api.ApiError;
import com.obsavo.callback.ResultCallback;

class  SearchResultCallback  implements ResultCallback<SearchResponse, ApiError> {

    final ResultCallback callback;
    final SearchLoader loader;

    SearchResultCallback(SearchLoader searchLoader, ResultCallback callback) {
        this.loader = searchLoader;
        this.callback = callback;
    }

    @Override
    public void onError(ApiError error) {
        this.callback.onError(error);
    }

    @Override
    public void onSuccess(SearchResponse response) {
        // Stored before notifying, so a load started from inside the callback already finds the
        // stored result.
        this.loader.result = response;
        this.callback.onSuccess(response);
    }

}

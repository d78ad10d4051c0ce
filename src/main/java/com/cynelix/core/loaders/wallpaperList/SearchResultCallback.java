/*
 * Passes a search result to the owning SearchLoader's callback unchanged. On error that callback
 * gets onError(null), because its error type is Void and cannot carry the ApiError.
 */
package com.cynelix.core.loaders.wallpaperList;

import com.obsavo.api.ApiError;
import com.obsavo.callback.ResultCallback;

class SearchResultCallback implements ResultCallback<SearchResponse, ApiError> {
    final SearchLoader loader;

    SearchResultCallback(SearchLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onError(ApiError error) {
        loader.callback.onError(null);
    }

    @Override
    public void onSuccess(SearchResponse data) {
        loader.callback.onSuccess(data);
    }
}

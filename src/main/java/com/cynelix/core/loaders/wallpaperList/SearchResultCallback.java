package com.cynelix.core.loaders.wallpaperList;

import com.obsavo.api.ApiError;
import com.obsavo.cw.ResultCallback;

/**
 * Forwards a search outcome to the SearchLoader's callback and replaces any ApiError with null.
 */
class SearchResultCallback implements ResultCallback<SearchResponse, ApiError> {
    final SearchLoader loader;

    SearchResultCallback(SearchLoader loader) {
        this.loader = loader;
    }

    @Override
    public void handleError(ApiError error) {
        loader.callback.handleError(null);
    }

    @Override
    public void handleResult(SearchResponse data) {
        loader.callback.handleResult(data);
    }
}

/*
 * Turns the shared list cache's result into the list for one request. On success it asks the
 * loader to select the entries for the request's tab and forwards them. Any error reaches the
 * caller as onError(null), without the ApiError.
 */
package com.cynelix.core.loaders.wallpaperList;

import com.obsavo.api.ApiError;
import com.obsavo.callback.ResultCallback;

class ListResultCallback implements ResultCallback<WallpaperListResponse, ApiError> {
    final WallpaperListLoader loader;
    final ResultCallback callback;
    final WallpaperListRequest request;

    ListResultCallback(WallpaperListLoader loader, ResultCallback callback, WallpaperListRequest request) {
        this.loader = loader;
        this.callback = callback;
        this.request = request;
    }

    @Override
    public void onError(ApiError error) {
        callback.onError(null);
    }

    @Override
    public void onSuccess(WallpaperListResponse data) {
        callback.onSuccess(loader.selectEntries(request, data));
    }
}

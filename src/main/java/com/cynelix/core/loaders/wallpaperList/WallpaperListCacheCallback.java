package com.cynelix.core.loaders.wallpaperList;

import com.obsavo.api.ApiError;
import com.obsavo.cw.ResultCallback;

/**
 * Completes a cache fetch. It clears the loading flag before notifying so waiting loads can go
 * ahead, and stores only successful responses.
 */
class WallpaperListCacheCallback implements ResultCallback<WallpaperListResponse, ApiError> {
    final WallpaperListCache cache;
    final ResultCallback callback;

    WallpaperListCacheCallback(WallpaperListCache cache, ResultCallback callback) {
        this.cache = cache;
        this.callback = callback;
    }

    @Override
    public void handleError(ApiError error) {
        // Cleared on error too, or WaitForLoadingTask would poll forever.
        cache.loading.set(false);
        callback.handleError(error);
    }

    @Override
    public void handleResult(WallpaperListResponse data) {
        cache.loading.set(false);
        cache.cachedList = data;
        callback.handleResult(data);
    }
}

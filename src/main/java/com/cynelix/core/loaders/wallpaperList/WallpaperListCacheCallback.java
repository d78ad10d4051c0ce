/*
 * Wraps a caller's callback so the cache updates its state before the caller is told. Both
 * outcomes clear the loading flag, and success also stores the list, so loads that were waiting
 * can find it in finishLoad.
 */
package com.cynelix.core.loaders.wallpaperList;

import com.obsavo.api.ApiError;
import com.obsavo.callback.ResultCallback;

class WallpaperListCacheCallback implements ResultCallback<WallpaperListResponse, ApiError> {
    final WallpaperListCache cache;
    final ResultCallback callback;

    WallpaperListCacheCallback(WallpaperListCache cache, ResultCallback callback) {
        this.cache = cache;
        this.callback = callback;
    }

    @Override
    public void onError(ApiError error) {
        cache.loading.set(false);
        callback.onError(error);
    }

    @Override
    public void onSuccess(WallpaperListResponse data) {
        cache.loading.set(false);
        cache.cachedList = data;
        callback.onSuccess(data);
    }
}

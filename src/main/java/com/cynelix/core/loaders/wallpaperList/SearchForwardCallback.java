/*
 * Delivers a search result to a WallpaperListLoader's own callback. The response is parsed into
 * wallpaper entries on success, and a failure arrives as onError(null).
 */
package com.cynelix.core.loaders.wallpaperList;

import com.obsavo.callback.ResultCallback;

class SearchForwardCallback implements ResultCallback<SearchResponse, Void> {
    final WallpaperListLoader loader;

    SearchForwardCallback(WallpaperListLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onError(Void data) {
        loader.callback.onError(null);
    }

    @Override
    public void onSuccess(SearchResponse data) {
        loader.callback.onSuccess(data.getWallpapers());
    }
}

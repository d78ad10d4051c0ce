package com.cynelix.core.loaders.wallpaperList;

import com.obsavo.cw.ResultCallback;

/**
 * Adapts search results for the list loader's callback by turning a SearchResponse into its
 * wallpaper entries.
 */
class SearchForwardCallback implements ResultCallback<SearchResponse, Void> {
    final WallpaperListLoader loader;

    SearchForwardCallback(WallpaperListLoader loader) {
        this.loader = loader;
    }

    @Override
    public void handleError(Void data) {
        // The error detail is dropped.
        loader.callback.handleError(null);
    }

    @Override
    public void handleResult(SearchResponse data) {
        loader.callback.handleResult(data.getWallpapers());
    }
}

package com.cynelix.core.loaders.wallpaperList;

import com.obsavo.cw.ResultCallback;
import com.obsavo.cw.SimpleCallback;

/**
 * Runs a wallpaper search. Results and errors go to the constructor callback.
 */
public class SearchLoader {
    final ResultCallback<SearchResponse, Void> callback;

    public SearchLoader(ResultCallback<SearchResponse, Void> callback) {
        this.callback = callback;
    }

    public void search(SimpleCallback<SearchResponse> resultCallback, String query) {
        // Each call starts a new network request.
        new SearchWallpapersLoader(new SearchResultCallback(this))
                .execute(query);
    }
}

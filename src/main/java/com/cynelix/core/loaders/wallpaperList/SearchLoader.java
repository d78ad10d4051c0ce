/*
 * Starts a wallpaper search for the query. The raw SearchResponse reaches the constructor's
 * callback through a SearchResultCallback, which reads this loader's callback field.
 */
package com.cynelix.core.loaders.wallpaperList;

import com.obsavo.callback.ResultCallback;
import com.obsavo.callback.Callback2;

public class SearchLoader {
    final ResultCallback<SearchResponse, Void> callback;

    public SearchLoader(ResultCallback<SearchResponse, Void> callback) {
        this.callback = callback;
    }

    public void search(Callback2<SearchResponse> resultCallback, String query) {
        new SearchWallpapersLoader(new SearchResultCallback(this))
                .accept(query);
    }
}

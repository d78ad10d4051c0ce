/*
 * Sends a search query to WallpaperListService.searchWallpapers, adding the default locale's
 * language code; the base service class delivers the result to the callback.
 */
package com.cynelix.core.loaders.wallpaperList;

import java.util.Locale;

import com.obsavo.network.BaseApiService;
import com.obsavo.api.ApiError;
import com.obsavo.callback.ResultCallback;

import retrofit2.Call;

public class SearchWallpapersLoader extends BaseApiService<String, SearchResponse, WallpaperListService> {

    public SearchWallpapersLoader(ResultCallback<SearchResponse, ApiError> callback) {
        super(WallpaperListService.class, callback);
    }

    @Override
    protected Call<SearchResponse> createCall(WallpaperListService service, String query) {
        // The locale is read on every call, so a language change applies to the next search.
        return service.searchWallpapers(query, Locale.getDefault().getLanguage());
    }
}

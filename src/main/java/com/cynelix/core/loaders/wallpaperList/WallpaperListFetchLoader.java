/*
 * Downloads the full wallpaper list from the URL given as the request value. The @Url parameter
 * makes Retrofit use that URL, and the cache passes AppConfig's list URL.
 */
package com.cynelix.core.loaders.wallpaperList;

import com.obsavo.network.BaseApiService;
import com.obsavo.api.ApiError;
import com.obsavo.callback.ResultCallback;

import retrofit2.Call;

public class WallpaperListFetchLoader extends BaseApiService<String, WallpaperListResponse, WallpaperListService> {

    public WallpaperListFetchLoader(ResultCallback<WallpaperListResponse, ApiError> callback) {
        super(WallpaperListService.class, callback);
    }

    @Override
    protected Call<WallpaperListResponse> createCall(WallpaperListService service, String serverUrl) {
        return service.getWallpapers(serverUrl);
    }
}

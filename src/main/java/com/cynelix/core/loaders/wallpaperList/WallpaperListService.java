/*
 * Retrofit endpoints: a GET on search.php with query and language parameters, and a GET to any URL
 * passed through @Url.
 */
package com.cynelix.core.loaders.wallpaperList;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface WallpaperListService {

    @GET("search.php")
    Call<SearchResponse> searchWallpapers(@Query("q") String q,
                                          @Query("jezyk") String lang);

    @GET
    Call<WallpaperListResponse> getWallpapers(@Url String url);

}

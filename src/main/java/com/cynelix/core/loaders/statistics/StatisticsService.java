/*
 * Retrofit interface for the statistics endpoints: each method builds a GET request whose path is
 * resolved against the Retrofit base URL, and whose four arguments become query parameters. The
 * Void response type means any body is ignored, and nothing is sent until the returned Call is
 * executed or enqueued.
 */
package com.cynelix.core.loaders.statistics;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * One call per counted event: the wallpaper id, the app's data version, the device id and the flag
 * text ("tak" or "nie").
 */
public interface StatisticsService {
    @GET("pobrania.php")
    Call<Void> sendDownloadStatistics(@Query("id") int id, @Query("wersja") int version, @Query("gid") String deviceId, @Query("flaga") String flag);

    @GET("ulubione.php")
    Call<Void> sendFavouriteStatistics(@Query("id") int id, @Query("wersja") int version, @Query("gid") String deviceId, @Query("flaga") String flag);

    @GET("ustaw.php")
    Call<Void> sendSetWallpaperStatistics(@Query("id") int id, @Query("wersja") int version, @Query("gid") String deviceId, @Query("flaga") String flag);

    @GET("udostepnij.php")
    Call<Void> sendShareStatistics(@Query("id") int id, @Query("wersja") int version, @Query("gid") String deviceId, @Query("flaga") String flag);
}

/*
 * Retrofit interface with one GET to powiadomienie.php that sends its three strings as the pid,
 * godzina and lang query parameters.
 */
package com.cynelix.core.loaders.notifications;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface NotificationService {

    @GET("powiadomienie.php")
    public Call<NotificationResponse> getNotification(@Query("pid") String packageName , @Query("godzina") String hour, @Query("lang") String langIso3 );
}

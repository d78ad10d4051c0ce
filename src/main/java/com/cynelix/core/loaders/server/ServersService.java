/*
 * Retrofit GET to server.php that sends three ints as the x, y and ppi query parameters.
 */
package com.cynelix.core.loaders.server;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ServersService {

    @GET("server.php")
    Call<ServersResponse> getServers(@Query("x") int screenX,@Query("y") int screenY, @Query("ppi") int ppi);

}

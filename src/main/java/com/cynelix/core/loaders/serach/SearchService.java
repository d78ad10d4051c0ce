/*
 * Retrofit interface with one parameterless GET of search_tips.html.
 */
package com.cynelix.core.loaders.serach;

import retrofit2.Call;
import retrofit2.http.GET;

public interface SearchService {

    @GET("search_tips.html")
    Call<SearchResponse> getSearch();

}

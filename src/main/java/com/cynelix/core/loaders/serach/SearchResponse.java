/*
 * Gson model that holds the keyword list as one comma-separated string.
 */
package com.cynelix.core.loaders.serach;

import com.google.gson.annotations.SerializedName;
import com.obsavo.api.NetworkBase;

import java.util.Arrays;
import java.util.List;

public class SearchResponse extends NetworkBase {

    @SerializedName("slowa")
    private String keywords;

    /**
     * Splits on commas, so "a,b,," gives [a, b] because trailing empty pieces are dropped.
     * keywords must be non-null, and the returned list is fixed-size.
     */
    public List<String> getKeywords() {
        return Arrays.asList(keywords.split(","));
    }

}

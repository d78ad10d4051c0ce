package com.cynelix.core.loaders.serach;

import com.obsavo.bx.c;

import java.util.Arrays;
import java.util.List;

public class SearchResponse extends com.obsavo.bi.a {

    @c(a = "slowa")
    private String keywords;

    /**
     * Throws if keywords is null. The list is fixed-size, so add and remove throw. Example:
     * "a,,b," gives [a, "", b].
     */
    public List<String> getKeywords() {
        return Arrays.asList(keywords.split(","));
    }

}

/*
 * Empty query object, because the search endpoint takes no parameters.
 */
package com.cynelix.core.loaders.serach;

public class SearchParams {

    public SearchParams() {
    }
}

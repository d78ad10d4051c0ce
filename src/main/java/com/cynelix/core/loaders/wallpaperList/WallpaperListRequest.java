/*
 * Describes one list load: whether WallpaperListCache should drop its cached list first, the tab
 * that chooses which list is returned, and the search text used when the tab is SEARCH.
 */
package com.cynelix.core.loaders.wallpaperList;

import com.cynelix.core.models.WallpaperTab;

public class WallpaperListRequest {

    private final boolean refresh;
    private int page;

    private WallpaperTab sortType;

    private final String query;

    public WallpaperListRequest(boolean refresh, int page, WallpaperTab sortType, String query) {
        this.refresh = refresh;
        this.page = page;
        this.sortType = sortType;
        this.query = query;
    }

    public WallpaperTab getSortType() {
        return sortType;
    }

    public String getQuery() {
        return query;
    }

    public boolean isRefresh() {
        return refresh;
    }
}

/*
 * Lists the wallpaper tabs, each with a fixed label string and a string resource id for the tab
 * title.
 */
package com.cynelix.core.models;

import com.obsavo.favourites.Resources;

public enum WallpaperTab {
    NEW("new", Resources.StringIds.tab_new),
    BEST("like", Resources.StringIds.tab_best),
    TOP_DOWNLOAD("download", Resources.StringIds.tab_top_download),
    /**
     * Resource id 0 is never a valid string resource. MainActivity shows a drawable for this tab
     * and does not call getString with it.
     */
    FAVOURITE("favourite", 0),
    /**
     * Uses the same label as NEW but has its own title resource.
     */
    SEARCH("new", Resources.StringIds.tab_search);

    private final int resId;
    private final String label;

    WallpaperTab(String label, int resId) {
        this.label = label;
        this.resId = resId;
    }

    public int getResId() {
        return this.resId;
    }
}

/*
 * Supplies the wallpaper list for one tab to the callback given at construction. Favourites are
 * read locally, and search goes through SearchLoader and SearchForwardCallback. Every other tab
 * goes through the shared WallpaperListCache. ListResultCallback then uses selectEntries to narrow
 * the cached response to that tab's list.
 */
package com.cynelix.core.loaders.wallpaperList;

import android.content.Context;

import com.cynelix.core.models.WallpaperEntry;
import com.cynelix.core.models.WallpaperTab;
import com.obsavo.favourites.FavouritesHelper;
import com.obsavo.callback.ResultCallback;
import com.obsavo.callback.Callback2;

import java.util.ArrayList;
import java.util.List;

public class WallpaperListLoader {

    private final Context context;

    /**
     * Package-visible so that SearchForwardCallback can deliver to it.
     */
    final ResultCallback<List<WallpaperEntry>, Void> callback;

    public WallpaperListLoader(Context context, ResultCallback<List<WallpaperEntry>, Void> callback) {
        this.context = context;
        this.callback = callback;
    }

    public void load(Callback2<List<WallpaperEntry>> callback, WallpaperListRequest request) {
        // Favourites are delivered synchronously, before load returns.
        if (request.getSortType() == WallpaperTab.FAVOURITE) {
            this.callback.onSuccess(FavouritesHelper.getFavourites(context));
        } else if (request.getSortType() == WallpaperTab.SEARCH) {
            new SearchLoader(new SearchForwardCallback(this)).search(null, request.getQuery());
        } else {
            fetchFromServer(request, this.callback);
        }
    }

    private void fetchFromServer(WallpaperListRequest request, ResultCallback<List<WallpaperEntry>, Void> callback) {
        WallpaperListCache.getInstance().load(request, new ListResultCallback(this, callback, request));
    }

    /**
     * A null response, or a tab other than NEW, TOP_DOWNLOAD or BEST, gives an empty list. For
     * example, BEST returns the response's like entries.
     */
    List<WallpaperEntry> selectEntries(WallpaperListRequest request, WallpaperListResponse response) {
        List<WallpaperEntry> wallpapers;
        if (response == null) {
            wallpapers = new ArrayList<>();
        } else {
            switch (request.getSortType()) {
                case NEW:
                    wallpapers = response.getNewEntries();
                    break;
                case TOP_DOWNLOAD:
                    wallpapers = response.getDownloadEntries();
                    break;
                case BEST:
                    wallpapers = response.getLikeEntries();
                    break;
                default:
                    wallpapers = new ArrayList<>();
                    break;
            }
        }
        return wallpapers;
    }
}

/*
 * Holds a search reply as two comma-separated strings, one of ids and one of keys. getWallpapers
 * turns them into wallpaper entries, pairing the id and the key found at the same position.
 */
package com.cynelix.core.loaders.wallpaperList;

import android.text.TextUtils;

import com.cynelix.core.models.WallpaperEntry;
import com.google.gson.annotations.SerializedName;
import com.obsavo.api.NetworkBase;

import java.util.ArrayList;
import java.util.List;

public class SearchResponse extends NetworkBase {

    @SerializedName("Lista_new")
    private String ids;

    @SerializedName("kadr_like")
    private String keys;

    public List<WallpaperEntry> getWallpapers() {
        List<WallpaperEntry> wallpapers;
        // An empty or null id string gives an empty list, and the keys are not read in that case.
        if (TextUtils.isEmpty(ids)) {
            wallpapers = new ArrayList<>();
        }else {
            String[] idStrings = ids.split(",");
            String[] keyStrings = keys.split(",");
            wallpapers = new ArrayList<>(idStrings.length);
            for (int i = 0; i < idStrings.length; i++) {
                // Entries are paired by index, so ids "5,9" with keys "1,2" give the entries (5,1)
                // and (9,2).
                wallpapers.add(new WallpaperEntry(Integer.parseInt(idStrings[i]), Integer.parseInt(keyStrings[i])));
            }
        }
        return wallpapers;
    }
}

/*
 * Holds the server's wallpaper list as three pairs of comma-separated strings, one id string and
 * one key string per list. A pair is parsed into WallpaperEntry objects the first time its getter
 * is called. The parsed list is kept in a field, so later calls return the same list without
 * parsing again.
 */
package com.cynelix.core.loaders.wallpaperList;

import com.cynelix.core.models.WallpaperEntry;
import com.google.gson.annotations.SerializedName;
import com.obsavo.api.NetworkBase;

import java.util.ArrayList;
import java.util.List;

public class WallpaperListResponse extends NetworkBase {

    @SerializedName("Lista_new")
    private String newIds;
    @SerializedName("Lista_like")
    private String likeIds;
    @SerializedName("Lista_download")
    private String downloadIds;
    @SerializedName("kadr_new")
    private String newKeys;
    @SerializedName("kadr_like")
    private String likeKeys;
    @SerializedName("kadr_download")
    private String downloadKeys;

    /**
     * A null value means the list has not been parsed yet.
     */
    private List<WallpaperEntry> newEntries;
    private List<WallpaperEntry> likeEntries;
    private List<WallpaperEntry> downloadEntries;

    public List<WallpaperEntry> getNewEntries() {
        if (newEntries == null) {
            newEntries = parseEntries(newIds, newKeys);
        }
        return newEntries;
    }

    public List<WallpaperEntry> getLikeEntries() {
        if (likeEntries == null) {
            likeEntries = parseEntries(likeIds, likeKeys);
        }
        return likeEntries;
    }

    public List<WallpaperEntry> getDownloadEntries() {
        if (downloadEntries == null) {
            downloadEntries = parseEntries(downloadIds, downloadKeys);
        }
        return downloadEntries;
    }

    private static List<WallpaperEntry> parseEntries(String ids, String keys) {
        List<WallpaperEntry> entries = new ArrayList<>();
        // ids and keys must not be null, or split throws. If the key list is shorter than the id
        // list, each position without a key throws inside the try and is skipped.
        String[] idStrings = ids.split(",");
        String[] keyStrings = keys.split(",");
        for (int i = 0; i < idStrings.length; i++) {
            WallpaperEntry entry = null;
            try {
                // For example, ids "4,x,7" with keys "1,2,3" give (4,1) and (7,3), and the
                // non-numeric id is dropped.
                entry = new WallpaperEntry(Integer.parseInt(idStrings[i]), Integer.parseInt(keyStrings[i]));
            } catch (Exception e) {
                // malformed entries are skipped
            }
            if (entry != null) {
                entries.add(entry);
            }
        }
        return entries;
    }
}

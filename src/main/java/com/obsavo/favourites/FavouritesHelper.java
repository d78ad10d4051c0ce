/*
 * Reads and writes favourite wallpapers, which are stored as FavouriteEntry rows through
 * ActiveAndroid queries. getFavourites turns every row into a WallpaperEntry, with higher ids
 * first. The favouriteStatus and favouriteSetter factories wrap a wallpaper supplier, so the
 * status is read and written lazily for whatever wallpaper the supplier yields at each use.
 * Lookups and deletes match rows by wallpaperId alone, whatever the frame.
 */
package com.obsavo.favourites;

import android.content.Context;

import com.activeandroid.query.Delete;
import com.activeandroid.query.Select;
import com.cynelix.core.models.FavouriteEntry;
import com.cynelix.core.models.WallpaperEntry;
import com.obsavo.value.ValueConsumer;
import com.obsavo.value.ValueSupplier;

import java.util.ArrayList;
import java.util.List;

public class FavouritesHelper {

    public static List<WallpaperEntry> getFavourites(Context context) {
        List<FavouriteEntry> entries = new Select().from(FavouriteEntry.class).orderBy("Id DESC").execute();
        List<WallpaperEntry> result = new ArrayList<WallpaperEntry>();

        for (FavouriteEntry favouriteEntry : entries) {
            result.add(new WallpaperEntry(favouriteEntry.wallpaperId, favouriteEntry.frame));
        }

        return result;
    }

    public static ValueSupplier<Boolean> favouriteStatus(Context context, ValueSupplier<WallpaperEntry> outter) {
        return FavouriteStatusSupplier.wrap(outter);
    }

    static Boolean isFavourite(ValueSupplier outter) {
        WallpaperEntry entry = (WallpaperEntry) outter.get();

        if (entry == null) {
            return false;
        }

        // executeSingle yields null when no row has this wallpaperId, and that maps to false.
        FavouriteEntry wallpaper = new Select()
                .from(FavouriteEntry.class)
                .where("wallpaperId = ?", entry.getWallpaperId())
                .executeSingle();

        return wallpaper != null;
    }

    public static ValueConsumer<Boolean> favouriteSetter(Context context, ValueSupplier<WallpaperEntry> outter) {
        return FavouriteStatusConsumer.wrap(outter);
    }

    /**
     * Does nothing when the supplier yields null. A null favourite fails on unboxing.
     */
    static void saveFavourite(ValueSupplier outter, Boolean favourite) {
        WallpaperEntry value = (WallpaperEntry) outter.get();

        if (value == null) {
            return;
        }

        Integer wallpaperId = value.getWallpaperId();
        Integer frameId = value.getFrame();

        // True inserts a new row without looking for an existing one. False deletes every row with
        // this wallpaperId, so repeated saves for one wallpaper are all cleared by a single
        // removal.
        if (favourite) {
            FavouriteEntry entry = new FavouriteEntry(wallpaperId, frameId);
            entry.save();
        } else {
            new Delete()
                    .from(FavouriteEntry.class)
                    .where("wallpaperId = ?", wallpaperId)
                    .execute();
        }
    }
}

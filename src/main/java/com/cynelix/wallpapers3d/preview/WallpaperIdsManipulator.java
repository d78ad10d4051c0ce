/*
 * Writes a list of wallpaper entries into an intent as a parcelable array list under a fixed key,
 * and reads it back.
 */
package com.cynelix.wallpapers3d.preview;

import android.content.Intent;

import com.cynelix.core.models.WallpaperEntry;
import com.obsavo.intent.IntentListener;

import java.util.ArrayList;
import java.util.List;

public class WallpaperIdsManipulator implements IntentListener {
   private static final String ARG_WALLPAPER_IDS = "WallpapersIdsManipulator.ARG_WALLPAPER_IDS";
   private final ArrayList<WallpaperEntry> wallpapers;

   public WallpaperIdsManipulator(List<WallpaperEntry> entries) {
      // Copying the list means later changes to the caller's list do not alter what is written; a
      // null list throws NullPointerException.
      this.wallpapers = new ArrayList<>(entries);
   }

   @Override
   public void onIntent(Intent intent) {
      intent.putParcelableArrayListExtra(ARG_WALLPAPER_IDS, wallpapers);
   }

   public static ArrayList<WallpaperEntry> getWallpaperEntries(Intent intent) {
      ArrayList<WallpaperEntry> wallpapers = intent.getParcelableArrayListExtra(ARG_WALLPAPER_IDS);
      // A missing extra yields an empty list rather than null, so callers can iterate without a
      // null check.
      return wallpapers == null ? new ArrayList<WallpaperEntry>() : wallpapers;
   }
}

/*
 * Stores one WallpaperEntry in an intent under a fixed key and reads it back by the same key, so
 * sender and receiver agree on where the entry lives.
 */
package com.cynelix.wallpapers3d.preview;

import android.content.Intent;

import com.cynelix.core.models.WallpaperEntry;
import com.obsavo.intent.IntentListener;

public class SelectedWallpaperManipulator implements IntentListener {
   private static final String SELECTED_WALLPAPER_ID = "SelectedWallpaperManipulator.SELECTED_WALLPAPER_ID";
   private final WallpaperEntry wallpaper;

   public SelectedWallpaperManipulator(WallpaperEntry wallpaper) {
      this.wallpaper = wallpaper;
   }

   @Override
   public void onIntent(Intent intent) {
      intent.putExtra(SELECTED_WALLPAPER_ID, this.wallpaper);
   }

   public static WallpaperEntry getSelectedWallpaper(Intent intent) {
      // Returns null when the intent holds no entry under this key.
      return (WallpaperEntry)intent.getParcelableExtra(SELECTED_WALLPAPER_ID);
   }
}

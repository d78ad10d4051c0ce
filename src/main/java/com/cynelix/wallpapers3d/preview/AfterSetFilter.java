/*
 * Singleton policy whose test casts its value to Integer, ignores it, and passes only when the
 * configured set-wallpaper ad position is AFTER.
 */
package com.cynelix.wallpapers3d.preview;

import com.obsavo.conditions.AdPolicy;

final class AfterSetFilter implements AdPolicy {
   private static final AfterSetFilter INSTANCE = new AfterSetFilter();

   private AfterSetFilter() {
   }

   public static AdPolicy create() {
      return INSTANCE;
   }

   @Override
   public boolean test(Object value) {
      return SetWallpaperLauncher.isSetWallpaperAdAfter((Integer)value);
   }
}

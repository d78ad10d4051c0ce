package com.cynelix.wallpapers3d.preview;

import com.obsavo.conditions.AdPolicy;

import java.io.File;

final class FileFilter implements AdPolicy {
   private static final FileFilter INSTANCE = new FileFilter();

   private FileFilter() {
   }

   public static AdPolicy create() {
      return INSTANCE;
   }

   /**
    * Values must be File or null. The decision itself is left to isShareAdBefore.
    */
   @Override
   public boolean test(Object value) {
      return WallpaperPreviewFragment.isShareAdBefore((File)value);
   }
}

/*
 * Policy that accepts a file only when it is non-null and exists on disk when tested.
 */
package com.cynelix.wallpapers3d.preview;

import com.obsavo.conditions.AdPolicy;

import java.io.File;

class ExistingFileFilter implements AdPolicy<File> {

   final WallpaperPreviewFragment presenter;

   ExistingFileFilter(WallpaperPreviewFragment presenter) {
      this.presenter = presenter;
   }

   @Override
   public boolean test(File item) {
      return item != null && item.exists();
   }
}

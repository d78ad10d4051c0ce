/*
 * Observer that routes a storage permission denial, given as a List, to
 * WallpaperPreviewFragment.onStoragePermissionDenied. create gives one instance per fragment, and
 * nothing besides the fragment is kept.
 */
package com.cynelix.wallpapers3d.preview;

import com.obsavo.observe.Observer;

import java.util.List;

final class PermissionDeniedConsumer implements Observer {
   private final WallpaperPreviewFragment presenter;

   private PermissionDeniedConsumer(WallpaperPreviewFragment presenter) {
      this.presenter = presenter;
   }

   public static Observer create(WallpaperPreviewFragment presenter) {
      return new PermissionDeniedConsumer(presenter);
   }

   /**
    * Each emitted List goes to onStoragePermissionDenied. A value that is not a List throws
    * ClassCastException.
    */
   @Override
   public void accept(Object value) {
      this.presenter.onStoragePermissionDenied((List)value);
   }
}

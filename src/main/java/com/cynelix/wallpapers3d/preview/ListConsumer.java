package com.cynelix.wallpapers3d.preview;

import com.obsavo.observe.Observer;

import java.util.List;

final class ListConsumer implements Observer {
   private final WallpaperPreviewFragment presenter;

   private ListConsumer(WallpaperPreviewFragment presenter) {
      this.presenter = presenter;
   }

   public static Observer create(WallpaperPreviewFragment presenter) {
      return new ListConsumer(presenter);
   }

   /**
    * Each emitted List goes to requestStoragePermission. A value that is not a List throws
    * ClassCastException.
    */
   @Override
   public void accept(Object value) {
      this.presenter.requestStoragePermission((List)value);
   }
}

package com.cynelix.wallpapers3d.preview;

import com.cynelix.core.models.WallpaperEntry;
import com.obsavo.observe.Observer;
import com.obsavo.provider.HostProvider;

final class EntryCallback implements Observer {
   private final com.obsavo.al.c presenter;
   private final HostProvider source;

   private EntryCallback(com.obsavo.al.c presenter, HostProvider source) {
      this.presenter = presenter;
      this.source = source;
   }

   public static Observer create(com.obsavo.al.c presenter, HostProvider source) {
      return new EntryCallback(presenter, source);
   }

   /**
    * Values must be WallpaperEntry or null. Anything else throws ClassCastException before
    * loadImage gets the captured presenter and source.
    */
   @Override
   public void accept(Object value) {
      WallpaperPreviewFragment.loadImage(this.presenter, this.source, (WallpaperEntry)value);
   }
}

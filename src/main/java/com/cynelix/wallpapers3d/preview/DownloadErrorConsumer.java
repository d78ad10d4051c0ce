/*
 * Observer that forwards whatever it receives to WallpaperPreviewFragment.onVoidDone. create gives
 * one instance per fragment, and because the Observer type is raw, the only check on the value is
 * the cast.
 */
package com.cynelix.wallpapers3d.preview;

import com.obsavo.observe.Observer;

final class DownloadErrorConsumer implements Observer {
   private final WallpaperPreviewFragment presenter;

   private DownloadErrorConsumer(WallpaperPreviewFragment presenter) {
      this.presenter = presenter;
   }

   public static Observer create(WallpaperPreviewFragment presenter) {
      return new DownloadErrorConsumer(presenter);
   }

   /**
    * Only null passes the Void cast. Any other value throws before onVoidDone runs.
    */
   @Override
   public void accept(Object value) {
      this.presenter.onVoidDone((Void)value);
   }
}

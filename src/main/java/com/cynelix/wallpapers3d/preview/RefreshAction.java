package com.cynelix.wallpapers3d.preview;

import com.obsavo.observe.Action;

/**
 * Action that sends the preview fragment back when run. It holds only the fragment and keeps no
 * other state.
 */
final class RefreshAction implements Action {
   private final WallpaperPreviewFragment presenter;

   private RefreshAction(WallpaperPreviewFragment presenter) {
      this.presenter = presenter;
   }

   public static Action create(WallpaperPreviewFragment presenter) {
      return new RefreshAction(presenter);
   }

   @Override
   public void run() {
      this.presenter.goBack();
   }
}

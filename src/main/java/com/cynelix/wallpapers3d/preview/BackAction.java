/*
 * Wraps WallpaperPreviewFragment.goBack as an Action. create builds a fresh instance for each
 * fragment, and every run calls goBack again, with nothing that stops repeated calls.
 */
package com.cynelix.wallpapers3d.preview;

import com.obsavo.observe.Action;

/**
 * Action that sends the preview fragment back when run. It holds only the fragment and keeps no
 * other state.
 */
final class BackAction implements Action {
   private final WallpaperPreviewFragment presenter;

   private BackAction(WallpaperPreviewFragment presenter) {
      this.presenter = presenter;
   }

   public static Action create(WallpaperPreviewFragment presenter) {
      return new BackAction(presenter);
   }

   @Override
   public void run() {
      this.presenter.goBack();
   }
}

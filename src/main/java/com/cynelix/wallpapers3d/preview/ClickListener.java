/*
 * Click listener made through a static factory that forwards each click, with the clicked view, to
 * the fragment's openAppSettings.
 */
package com.cynelix.wallpapers3d.preview;

import android.view.View;

final class ClickListener implements View.OnClickListener {
   private final WallpaperPreviewFragment presenter;

   private ClickListener(WallpaperPreviewFragment presenter) {
      this.presenter = presenter;
   }

   public static View.OnClickListener create(WallpaperPreviewFragment presenter) {
      return new ClickListener(presenter);
   }

   @Override
   public void onClick(View view) {
      this.presenter.openAppSettings(view);
   }
}

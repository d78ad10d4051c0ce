/*
 * Click listener that binds one file, fixed at creation, to the fragment and on each click calls
 * openFile with that file and the clicked view.
 */
package com.cynelix.wallpapers3d.preview;

import android.view.View;

import java.io.File;

final class FileClickListener implements View.OnClickListener {
   private final WallpaperPreviewFragment presenter;
   private final File file;

   private FileClickListener(WallpaperPreviewFragment presenter, File file) {
      this.presenter = presenter;
      this.file = file;
   }

   public static View.OnClickListener create(WallpaperPreviewFragment presenter, File file) {
      return new FileClickListener(presenter, file);
   }

   @Override
   public void onClick(View view) {
      this.presenter.openFile(this.file, view);
   }
}

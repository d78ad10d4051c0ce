/*
 * Finishes a download step for WallpaperDownloadAction: it feeds the file to a new file loader,
 * hides the progress view, then reports success only for a true result with an existing file.
 */
package com.cynelix.wallpapers3d.preview;

import android.view.View;

import com.obsavo.callback.Callback2;
import com.obsavo.observe.Observer;

import java.io.File;

class PreviewResultCallback implements Callback2<Boolean> {

   final WallpaperDownloadAction owner;
   final File file;

   PreviewResultCallback(WallpaperDownloadAction owner, File file) {
      this.owner = owner;
      this.file = file;
   }

   @Override
   public void onResult(Boolean result) {
      final Observer<File> fileLoader = owner.createFileLoader(owner.activity);
      fileLoader.accept(file);

      owner.progress.get().setVisibility(View.GONE);
      // A false result, a null file or a missing file all go to onError with null.
      if(result && file != null && file.exists()) {
         owner.onFileReady.onSuccess(file);
      }else{
         owner.onFileReady.onError(null);
      }
   }
}

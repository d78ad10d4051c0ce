/*
 * Callback that captures an observer and a file and, once a result arrives, hands them to
 * WallpaperPreviewFragment.deliverFile.
 */
package com.cynelix.wallpapers3d.preview;

import com.obsavo.callback.Callback2;
import com.obsavo.observe.Observer;

import java.io.File;

final class FileConsumer implements Callback2 {
   private final Observer target;
   private final File file;

   private FileConsumer(Observer target, File file) {
      this.target = target;
      this.file = file;
   }

   public static Callback2 create(Observer target, File file) {
      return new FileConsumer(target, file);
   }

   @Override
   public void onResult(Object result) {
      // Void admits only null, so the result marks completion and carries no data.
      WallpaperPreviewFragment.deliverFile(this.target, this.file, (Void)result);
   }
}

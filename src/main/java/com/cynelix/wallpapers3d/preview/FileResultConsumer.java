/*
 * Observer that binds the fragment, a CaseMap and a value holder, and sends every File it receives
 * to the fragment's dispatchDownload along with both.
 */
package com.cynelix.wallpapers3d.preview;

import com.obsavo.conditions.CaseMap;
import com.obsavo.observe.Observer;
import com.obsavo.value.ValueHolder;

import java.io.File;

final class FileResultConsumer implements Observer {
   private final WallpaperPreviewFragment presenter;
   private final CaseMap source;
   private final ValueHolder target;

   private FileResultConsumer(WallpaperPreviewFragment presenter, CaseMap source, ValueHolder target) {
      this.presenter = presenter;
      this.source = source;
      this.target = target;
   }

   public static Observer create(WallpaperPreviewFragment presenter, CaseMap source, ValueHolder target) {
      return new FileResultConsumer(presenter, source, target);
   }

   @Override
   public void accept(Object value) {
      // A value that is not a File throws ClassCastException; null reaches dispatchDownload
      // unchanged.
      this.presenter.dispatchDownload(this.source, this.target, (File)value);
   }
}

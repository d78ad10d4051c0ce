/*
 * Callback that stores an observer and an arbitrary value and, when a result arrives, passes both
 * to WallpaperPreviewFragment.deliverObject.
 */
package com.cynelix.wallpapers3d.preview;

import com.obsavo.callback.Callback2;
import com.obsavo.observe.Observer;

final class ResultConsumer implements Callback2 {
   private final Observer target;
   private final Object value;

   private ResultConsumer(Observer target, Object value) {
      this.target = target;
      this.value = value;
   }

   public static Callback2 create(Observer target, Object value) {
      return new ResultConsumer(target, value);
   }

   @Override
   public void onResult(Object result) {
      // The Void cast admits only null, so the result only signals completion.
      WallpaperPreviewFragment.deliverObject(this.target, this.value, (Void)result);
   }
}

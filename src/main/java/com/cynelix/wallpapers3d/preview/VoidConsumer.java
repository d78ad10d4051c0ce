/*
 * Shared singleton callback that casts each result to Void and passes it to
 * WallpaperPreviewFragment.ignoreVoid.
 */
package com.cynelix.wallpapers3d.preview;

import com.obsavo.callback.Callback2;

final class VoidConsumer implements Callback2 {
   private static final VoidConsumer INSTANCE = new VoidConsumer();

   private VoidConsumer() {
   }

   public static Callback2 create() {
      return INSTANCE;
   }

   @Override
   public void onResult(Object result) {
      WallpaperPreviewFragment.ignoreVoid((Void)result);
   }
}

/*
 * Result callback owned by WallpaperDownloadAction whose success and error paths cast the value to
 * Void or ApiError and then do nothing.
 */
package com.cynelix.wallpapers3d.preview;

import com.obsavo.callback.ResultCallback;
import com.obsavo.api.ApiError;

class NoOpCallback implements ResultCallback {
   final WallpaperDownloadAction owner;

   NoOpCallback(WallpaperDownloadAction owner) {
      this.owner = owner;
   }

   public void onVoidEvent(Void nothing) {
   }

   public void onDetailEvent(ApiError error) {
   }

   @Override
   public void onSuccess(Object value) {
      this.onVoidEvent((Void)value);
   }

   @Override
   public void onError(Object value) {
      this.onDetailEvent((ApiError)value);
   }

}

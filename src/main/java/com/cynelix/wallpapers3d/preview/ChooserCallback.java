/*
 * Result callback held by SetWallpaperLauncher for its statistics request; success values are cast
 * to Void and errors to ApiError, and both handlers then do nothing.
 */
package com.cynelix.wallpapers3d.preview;

import com.obsavo.callback.ResultCallback;
import com.obsavo.api.ApiError;

class ChooserCallback implements ResultCallback {
   final SetWallpaperLauncher owner;

   ChooserCallback(SetWallpaperLauncher owner) {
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

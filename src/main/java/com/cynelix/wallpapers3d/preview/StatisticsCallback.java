/*
 * Result callback that FavoriteToggler passes to FavouriteStatisticsLoader; it casts success to
 * Void and errors to ApiError and takes no further action.
 */
package com.cynelix.wallpapers3d.preview;

import com.obsavo.callback.ResultCallback;
import com.obsavo.api.ApiError;

class StatisticsCallback implements ResultCallback {
   final FavoriteToggler owner;

   StatisticsCallback(FavoriteToggler owner) {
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

/*
 * Flips the favourite flag of each WallpaperEntry it receives, then announces the wallpaper id and
 * reports the new state. The current status is read through FavouritesHelper, its negation is
 * written back, the id is published on the shared BehaviorSubject, and a StatisticsEvent with the
 * id and new state goes to a FavouriteStatisticsLoader whose callback ignores the outcome.
 */
package com.cynelix.wallpapers3d.preview;

import android.content.Context;

import com.cynelix.core.loaders.statistics.FavouriteStatisticsLoader;
import com.cynelix.core.loaders.statistics.StatisticsEvent;
import com.cynelix.core.models.WallpaperEntry;
import com.obsavo.favourites.FavouritesHelper;
import com.obsavo.observe.Observer;
import com.obsavo.subject.BehaviorSubject;

public class FavoriteToggler implements Observer<WallpaperEntry> {
   private final Context context;
   private final BehaviorSubject<Integer> selectedId;

   public FavoriteToggler(Context context, BehaviorSubject<Integer> selectedId) {
      this.context = context;
      this.selectedId = selectedId;
   }

   /**
    * Returns its argument unchanged; FavoriteEntrySupplier calls it.
    */
   static WallpaperEntry entryIdentity(WallpaperEntry entry) {
      return entry;
   }

   /**
    * Returns its argument unchanged; EntryValueSupplier calls it.
    */
   static WallpaperEntry entryPassthrough(WallpaperEntry entry) {
      return entry;
   }

   @Override
   public void accept(WallpaperEntry entry) {
      // Unboxing throws NullPointerException if the status supplier yields null.
      Boolean oldValue = (Boolean) FavouritesHelper.favouriteStatus(context, FavoriteEntrySupplier.create(entry)).get();
      FavouritesHelper.favouriteSetter(context, EntryValueSupplier.create(entry)).accept(Boolean.valueOf(!oldValue.booleanValue()));
      // Publishing comes after the write, so subscribers are notified only once the new value has
      // been set.
      this.selectedId.publish(Integer.valueOf(entry.getWallpaperId()));
      StatisticsEvent event = new StatisticsEvent(entry.getWallpaperId(), !oldValue.booleanValue());
      StatisticsCallback callback = new StatisticsCallback(this);
      (new FavouriteStatisticsLoader(callback)).accept(event);
   }
}

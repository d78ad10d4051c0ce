/*
 * Supplier holding one WallpaperEntry that returns it on every get through
 * FavoriteToggler.entryIdentity; FavoriteToggler uses it to look up favourite status.
 */
package com.cynelix.wallpapers3d.preview;

import com.cynelix.core.models.WallpaperEntry;
import com.obsavo.value.ValueSupplier;

final class FavoriteEntrySupplier implements ValueSupplier {
   private final WallpaperEntry entry;

   private FavoriteEntrySupplier(WallpaperEntry entry) {
      this.entry = entry;
   }

   public static ValueSupplier create(WallpaperEntry entry) {
      return new FavoriteEntrySupplier(entry);
   }

   @Override
   public Object get() {
      return FavoriteToggler.entryIdentity(this.entry);
   }
}

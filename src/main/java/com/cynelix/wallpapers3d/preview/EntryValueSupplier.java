/*
 * Supplier that holds one WallpaperEntry and returns it on every get through
 * FavoriteToggler.entryPassthrough, which returns its argument unchanged.
 */
package com.cynelix.wallpapers3d.preview;

import com.cynelix.core.models.WallpaperEntry;
import com.obsavo.value.ValueSupplier;

final class EntryValueSupplier implements ValueSupplier {
   private final WallpaperEntry entry;

   private EntryValueSupplier(WallpaperEntry entry) {
      this.entry = entry;
   }

   public static ValueSupplier create(WallpaperEntry entry) {
      return new EntryValueSupplier(entry);
   }

   @Override
   public Object get() {
      return FavoriteToggler.entryPassthrough(this.entry);
   }
}

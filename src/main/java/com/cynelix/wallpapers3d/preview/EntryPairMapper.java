/*
 * Converter that pairs each incoming PreviewAction with the entry read from the supplier at
 * conversion time, so every pair carries the supplier's value at that moment rather than one fixed
 * at construction.
 */
package com.cynelix.wallpapers3d.preview;

import android.util.Pair;

import com.cynelix.core.models.WallpaperEntry;
import com.obsavo.convert.Converter2;
import com.obsavo.value.ValueSupplier;

class EntryPairMapper implements Converter2<PreviewAction, Pair<PreviewAction, WallpaperEntry>> {

   final WallpaperPreviewFragment presenter;
   final ValueSupplier<WallpaperEntry> entrySource;

   EntryPairMapper(WallpaperPreviewFragment presenter, ValueSupplier<WallpaperEntry> entrySource) {
      this.presenter = presenter;
      this.entrySource = entrySource;
   }

   @Override
   public Pair<PreviewAction, WallpaperEntry> convert(PreviewAction action) {
      return new Pair(action, entrySource.get());
   }
}

/*
 * Callback that remembers one observer and one WallpaperEntry and, when a result arrives, passes
 * all three to WallpaperPreviewFragment.deliverEntryId.
 */
package com.cynelix.wallpapers3d.preview;

import com.cynelix.core.models.WallpaperEntry;
import com.obsavo.callback.Callback2;
import com.obsavo.observe.Observer;

final class EntryConsumer implements Callback2 {
   private final Observer target;
   private final WallpaperEntry entry;

   private EntryConsumer(Observer target, WallpaperEntry entry) {
      this.target = target;
      this.entry = entry;
   }

   public static Callback2 create(Observer target, WallpaperEntry entry) {
      return new EntryConsumer(target, entry);
   }

   @Override
   public void onResult(Object result) {
      // Void admits only null, so the result marks completion and carries no data.
      WallpaperPreviewFragment.deliverEntryId(this.target, this.entry, (Void)result);
   }
}

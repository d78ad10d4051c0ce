/*
 * Observer that captures the fragment, a value holder and a downstream observer, and routes each
 * WallpaperEntry it receives to the fragment's dispatchEntry along with the holder and observer.
 */
package com.cynelix.wallpapers3d.preview;

import com.cynelix.core.models.WallpaperEntry;
import com.obsavo.observe.Observer;
import com.obsavo.value.ValueHolder;

final class EntryLoadConsumer implements Observer {
   private final WallpaperPreviewFragment presenter;
   private final ValueHolder source;
   private final Observer target;

   private EntryLoadConsumer(WallpaperPreviewFragment presenter, ValueHolder source, Observer target) {
      this.presenter = presenter;
      this.source = source;
      this.target = target;
   }

   public static Observer create(WallpaperPreviewFragment presenter, ValueHolder source, Observer target) {
      return new EntryLoadConsumer(presenter, source, target);
   }

   @Override
   public void accept(Object value) {
      // A non-entry value throws ClassCastException here before dispatchEntry runs.
      this.presenter.dispatchEntry(this.source, this.target, (WallpaperEntry)value);
   }
}

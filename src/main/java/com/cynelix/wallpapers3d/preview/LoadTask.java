/*
 * Runnable that captures the fragment, two view providers and an entry holder, and on each run
 * calls the fragment's animateScroll with them in that order. Nothing happens until run is called,
 * and every run repeats the same call with the same captured references.
 */
package com.cynelix.wallpapers3d.preview;

import com.obsavo.views.HostProvider;
import com.obsavo.value.ValueHolder;

final class LoadTask implements Runnable {
   private final WallpaperPreviewFragment presenter;
   private final HostProvider source;
   private final ValueHolder entryHolder;
   private final HostProvider target;

   private LoadTask(WallpaperPreviewFragment presenter, HostProvider source, ValueHolder entryHolder, HostProvider target) {
      this.presenter = presenter;
      this.source = source;
      this.entryHolder = entryHolder;
      this.target = target;
   }

   public static Runnable create(WallpaperPreviewFragment presenter, HostProvider source, ValueHolder entryHolder, HostProvider target) {
      return new LoadTask(presenter, source, entryHolder, target);
   }

   @Override
   public void run() {
      this.presenter.animateScroll(this.source, this.entryHolder, this.target);
   }
}

/*
 * Observer that captures an image controller builder and a view provider, then hands each
 * WallpaperEntry it receives to WallpaperPreviewFragment.loadImage together with both captured
 * objects.
 */
package com.cynelix.wallpapers3d.preview;

import com.cynelix.core.models.WallpaperEntry;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.obsavo.observe.Observer;
import com.obsavo.views.HostProvider;

final class EntryCallback implements Observer {
   private final PipelineDraweeControllerBuilder presenter;
   private final HostProvider source;

   private EntryCallback(PipelineDraweeControllerBuilder presenter, HostProvider source) {
      this.presenter = presenter;
      this.source = source;
   }

   public static Observer create(PipelineDraweeControllerBuilder presenter, HostProvider source) {
      return new EntryCallback(presenter, source);
   }

   @Override
   public void accept(Object value) {
      // Anything that is not a WallpaperEntry fails at this cast with ClassCastException, while
      // null passes through to loadImage.
      WallpaperPreviewFragment.loadImage(this.presenter, this.source, (WallpaperEntry)value);
   }
}

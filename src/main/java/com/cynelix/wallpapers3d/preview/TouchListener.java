/*
 * Touch listener that forwards every view and event, with the captured action, to
 * WallpaperPreviewFragment.onScrollTouch and returns its result, which tells Android whether the
 * touch was consumed.
 */
package com.cynelix.wallpapers3d.preview;

import android.view.MotionEvent;
import android.view.View;

import com.obsavo.observe.Action;

final class TouchListener implements View.OnTouchListener {
   private final Action listener;

   private TouchListener(Action listener) {
      this.listener = listener;
   }

   public static View.OnTouchListener create(Action listener) {
      return new TouchListener(listener);
   }

   @Override
   public boolean onTouch(View view, MotionEvent event) {
      return WallpaperPreviewFragment.onScrollTouch(this.listener, view, event);
   }
}

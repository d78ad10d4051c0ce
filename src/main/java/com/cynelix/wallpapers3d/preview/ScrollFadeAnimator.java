package com.cynelix.wallpapers3d.preview;

import android.util.Log;
import android.view.View;

public class ScrollFadeAnimator extends com.obsavo.t.a {

   int startX;
   int toX;
   int fromX;

   /**
    * Alpha stays at 1 while scrollX runs from startX to fromX minus toX. For example, fromX 300
    * and toX 100 end at 200.
    */
   @Override
   public void a(View view) {
      int xOffset = fromX > toX ? fromX - toX : fromX - toX;
      Log.d(fromX + " ", xOffset + "" + toX);
      d().a(
            com.obsavo.ca.k.a(view, "alpha", new float[] { 1.0F, 1.0F }), com.obsavo.ca.k.a(view, "scrollX",
            new int[] { startX, xOffset}));
   }

   public void configure(int startX, int toX, int fromX) {
      this.startX = startX;
      this.toX = toX;
      this.fromX = fromX;
   }
}

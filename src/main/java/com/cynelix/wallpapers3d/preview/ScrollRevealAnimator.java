package com.cynelix.wallpapers3d.preview;

import android.view.View;
import android.view.ViewGroup;

public class ScrollRevealAnimator extends com.obsavo.t.a {

   int scrollOffset;

   /**
    * Alpha stays at 1 while scrollX returns from scrollOffset to 0. Set the offset before this
    * runs.
    */
   @Override
   public void a(View view) {
      int dstWidth = ((ViewGroup) view.getParent()).getWidth();
      int dstLeft = view.getLeft();

      d().a(
            com.obsavo.ca.k.a(view, "alpha", new float[] { 1.0F, 1.0F }), com.obsavo.ca.k.a(view, "scrollX",
            new int[] { this.scrollOffset, 0}));
   }

   public void setScrollOffset(int offset) {
      this.scrollOffset = offset;
   }
}

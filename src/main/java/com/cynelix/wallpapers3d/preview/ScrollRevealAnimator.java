/*
 * Animator that scrolls a view from the stored offset back to 0 while holding alpha at 1;
 * setScrollOffset must run before prepare, otherwise the start is 0.
 */
package com.cynelix.wallpapers3d.preview;

import android.animation.ObjectAnimator;
import android.view.View;

import com.daimajia.androidanimations.library.BaseViewAnimator;
import android.view.ViewGroup;

public class ScrollRevealAnimator extends BaseViewAnimator {

   int scrollOffset;

   @Override
   public void prepare(View view) {
      // The view must sit under a ViewGroup parent; a null parent throws NullPointerException and
      // any other parent type fails the cast.
      int dstWidth = ((ViewGroup) view.getParent()).getWidth();
      int dstLeft = view.getLeft();

      getAnimatorAgent().playTogether(
            ObjectAnimator.ofFloat(view, "alpha", new float[] { 1.0F, 1.0F }), ObjectAnimator.ofInt(view, "scrollX",
            new int[] { this.scrollOffset, 0}));
   }

   public void setScrollOffset(int offset) {
      this.scrollOffset = offset;
   }
}

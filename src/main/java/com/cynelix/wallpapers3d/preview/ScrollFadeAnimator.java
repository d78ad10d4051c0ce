package com.cynelix.wallpapers3d.preview;

import android.animation.ObjectAnimator;
import android.util.Log;
import android.view.View;

import com.daimajia.androidanimations.library.BaseViewAnimator;

public class ScrollFadeAnimator extends BaseViewAnimator {

   int startX;
   int toX;
   int fromX;

   /**
    * Alpha stays at 1 while scrollX runs from startX to fromX minus toX. For example, fromX 300
    * and toX 100 end at 200.
    */
   @Override
   public void prepare(View view) {
      int xOffset = fromX > toX ? fromX - toX : fromX - toX;
      Log.d(fromX + " ", xOffset + "" + toX);
      getAnimatorAgent().playTogether(
            ObjectAnimator.ofFloat(view, "alpha", new float[] { 1.0F, 1.0F }), ObjectAnimator.ofInt(view, "scrollX",
            new int[] { startX, xOffset}));
   }

   public void configure(int startX, int toX, int fromX) {
      this.startX = startX;
      this.toX = toX;
      this.fromX = fromX;
   }
}

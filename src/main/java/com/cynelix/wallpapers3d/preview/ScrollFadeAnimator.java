/*
 * Animator that scrolls a view horizontally from a configured start to the end of its content
 * while holding alpha at 1. configure must run before prepare, because prepare reads the three
 * fields, which otherwise stay at 0.
 */
package com.cynelix.wallpapers3d.preview;

import android.animation.ObjectAnimator;
import android.util.Log;
import android.view.View;

import com.daimajia.androidanimations.library.BaseViewAnimator;

public class ScrollFadeAnimator extends BaseViewAnimator {

   int startX;
   int viewportWidth;
   int contentWidth;

   /**
    * Alpha stays at 1 while scrollX runs from startX to contentWidth minus viewportWidth. For
    * example, contentWidth 300 and viewportWidth 100 end at 200.
    */
   @Override
   public void prepare(View view) {
      // Content narrower than the viewport gives a negative target, which scrolls left of the
      // origin.
      int xOffset = contentWidth - viewportWidth;
      // The tag is the content width plus a trailing space, and the message joins offset and
      // viewport width with no separator, so offset 200 and viewport 100 print 200100.
      Log.d(contentWidth + " ", xOffset + "" + viewportWidth);
      getAnimatorAgent().playTogether(
            ObjectAnimator.ofFloat(view, "alpha", new float[] { 1.0F, 1.0F }), ObjectAnimator.ofInt(view, "scrollX",
            new int[] { startX, xOffset}));
   }

   public void configure(int startX, int viewportWidth, int contentWidth) {
      this.startX = startX;
      this.viewportWidth = viewportWidth;
      this.contentWidth = contentWidth;
   }
}

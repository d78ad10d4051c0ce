/*
 * Observer that starts the single Animation it was built with on each view it receives; the
 * preview activity uses it to animate each tapped control.
 */
package com.cynelix.wallpapers3d.preview;

import android.view.View;
import android.view.animation.Animation;

import com.obsavo.observe.Observer;

class AnimationStarter implements Observer<View> {
    final WallpaperPreviewActivity activity;
    final Animation animation;

    AnimationStarter(WallpaperPreviewActivity activity, Animation animation) {
        this.activity = activity;
        this.animation = animation;
    }

    @Override
    public void accept(View view) {
        view.startAnimation(animation);
    }
}

/*
 * Observer that receives the bound horizontal scroll view and installs a touch listener on it,
 * built from the stored action. The fragment passes the reset action, so a touch stops the pan.
 * The target must be a HorizontalScrollView, or the cast fails.
 */
package com.cynelix.wallpapers3d.preview;

import android.widget.HorizontalScrollView;

import com.obsavo.observe.Observer;
import com.obsavo.observe.Action;

final class ScrollTouchBinder implements Observer {
    private final Action action;

    private ScrollTouchBinder(Action action) {
        this.action = action;
    }

    public static Observer create(Action action) {
        return new ScrollTouchBinder(action);
    }

    @Override
    public void accept(Object target) {
        WallpaperPreviewFragment.setScrollTouchListener(action, (HorizontalScrollView) target);
    }
}

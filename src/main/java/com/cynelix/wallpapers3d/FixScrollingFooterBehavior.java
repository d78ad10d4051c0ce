/*
 * Keeps a scrolling view's bottom padding equal to the app bar's total scroll range plus its top,
 * so the end of the content can still be reached while the app bar is expanded. For example, with
 * a scroll range of 168 px, an expanded bar (top 0) gives padding 168. A fully collapsed bar (top
 * -168) gives 0. The default ScrollingViewBehavior positioning runs first, then the padding is
 * corrected.
 */
package com.cynelix.wallpapers3d;

import android.content.Context;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.util.AttributeSet;
import android.view.View;

public class FixScrollingFooterBehavior extends AppBarLayout.ScrollingViewBehavior {
    private AppBarLayout appBar;

    public FixScrollingFooterBehavior() {
    }

    public FixScrollingFooterBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        // Caches the first dependency and assumes it is an AppBarLayout. A different view type
        // throws ClassCastException here.
        if (appBar == null) appBar = (AppBarLayout) dependency;
        boolean result = super.onDependentViewChanged(parent, child, dependency);
        int bottom = getBottomOffset(appBar);
        // Padding is set only when it differs, which avoids an extra layout on every dependency
        // change.
        boolean shouldFixPaddings = bottom != child.getPaddingBottom();
        if (shouldFixPaddings) {
            child.setPadding(child.getPaddingLeft(), child.getPaddingTop(), child.getPaddingRight(), bottom);
            child.requestLayout();
        }
        // Reports a change if either the base class moved the child or the padding was updated, so
        // CoordinatorLayout treats the child as changed.
        return result || shouldFixPaddings;
    }

    private int getBottomOffset(AppBarLayout appBar) {
        return appBar.getTotalScrollRange() + appBar.getTop();
    }
}

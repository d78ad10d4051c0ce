/*
 * Gives each RecyclerView item a 1-pixel offset on all four sides, so neighbouring items end up 2
 * pixels apart.
 */
package com.cynelix.wallpapers3d.controls;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    private int spacing = 1;

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(spacing, spacing, spacing, spacing);
    }
}

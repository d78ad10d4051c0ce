/*
 * Long-click listener that forwards the clicked view and its two stored value holders to
 * MainActivity.onTitleLongClick. The boolean that the static method returns becomes the listener's
 * result, so it decides whether Android treats the long click as consumed.
 */
package com.cynelix.wallpapers3d;

import android.view.View;

import com.obsavo.value.ValueHolder;

final class MainLongClickListener implements View.OnLongClickListener {
    private final ValueHolder titleSupplier;
    private final ValueHolder pagerSupplier;

    private MainLongClickListener(ValueHolder titleSupplier, ValueHolder pagerSupplier) {
        this.titleSupplier = titleSupplier;
        this.pagerSupplier = pagerSupplier;
    }

    public static View.OnLongClickListener create(ValueHolder titleSupplier, ValueHolder pagerSupplier) {
        return new MainLongClickListener(titleSupplier, pagerSupplier);
    }

    @Override
    public boolean onLongClick(View view) {
        return MainActivity.onTitleLongClick(this.titleSupplier, this.pagerSupplier, view);
    }
}

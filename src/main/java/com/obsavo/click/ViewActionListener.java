package com.obsavo.click;

import android.view.View;

import com.obsavo.observe.Observer;

/**
 * It is a simple utility class that makes Observers act with touch event. When
 * click is received, the target will receive the view as param.
 */
public class ViewActionListener implements View.OnClickListener, View.OnLongClickListener {

    /**
     * Click and long click share this target, so it cannot tell which one fired.
     */
    private final Observer<View> target;

    public ViewActionListener(Observer<View> target) {
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        target.accept(v);
    }

    @Override
    public boolean onLongClick(View v) {
        // Returning true consumes the long press, so no ordinary click follows it.
        target.accept(v);
        return true;
    }
}

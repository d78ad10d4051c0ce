/*
 * Shows or hides a host view according to whether the AdPolicy condition from
 * ConditionalViewBinder matches each value.
 */
package com.obsavo.views;

import android.view.View;

import com.obsavo.binding.ConditionalViewBinder;
import com.obsavo.conditions.AdPolicy;

public class VisibilityBinding<T, V extends View> extends ConditionalViewBinder<T, V> {

    /**
     * Defaults are VISIBLE on a match and GONE on a mismatch. Same-package code may change them,
     * for example to INVISIBLE to keep the layout space.
     */
    int visibilityOn = View.VISIBLE;
    int visibilityOff = View.GONE;

    public VisibilityBinding(AdPolicy<T> source, V host) {
        super(host, source);
    }

    @Override
    protected void onMatch(V host, T value) {
        host.setVisibility(visibilityOn);
    }

    @Override
    protected void onMismatch(V host, T value) {
        host.setVisibility(visibilityOff);
    }

}

/*
 * Installs the item view's click and long-click listeners only while the view is attached to a
 * window, and removes both on detach. Each callback is only checked for presence; the
 * ItemViewHolder itself receives the events and dispatches them.
 */
package com.obsavo.adapter;

import android.view.View;

import com.obsavo.observe.Observer;

class AttachListener implements View.OnAttachStateChangeListener {

    final ItemViewHolder holder;
    final Observer clickCallback;
    final View itemView;
    final Observer longClickCallback;

    AttachListener(ItemViewHolder viewHolder, Observer onClick, View view, Observer onLongClick) {
        holder = viewHolder;
        clickCallback = onClick;
        itemView = view;
        longClickCallback = onLongClick;
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        if (clickCallback != null) {
            itemView.setOnClickListener(holder);
        }
        if (longClickCallback != null) {
            itemView.setOnLongClickListener(holder);
        }
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        // Both listeners are cleared whichever ones were set, so a reattached view gets them back
        // only through onViewAttachedToWindow.
        itemView.setOnClickListener(null);
        itemView.setOnLongClickListener(null);
    }
}

/*
 * Row holder that builds a binder for its view once, through bindAllWildcard. It also keeps the
 * last bound item in a ValueHolder, so that click and long-click can pass that item to their
 * observers. An AttachListener registered here installs the holder as the view's click handler.
 */
package com.obsavo.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.obsavo.view.Binder;
import com.obsavo.binding.MultiViewBinder;
import com.obsavo.observe.Observer;
import com.obsavo.value.ValueHolder;

public class ItemViewHolder<T> extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
    private final ValueHolder<T> boundItem = new ValueHolder<>();
    private final Observer<T> clickListener;
    private final Observer<T> longClickListener;
    private Binder<? super T> binder;

    public ItemViewHolder(View view, MultiViewBinder<? super T, View> binderFactory, Observer<T> clickCallback, Observer<T> longClickCallback) {
        super(view);
        clickListener = clickCallback;
        longClickListener = longClickCallback;
        binder = binderFactory.bindAllWildcard(view);
        view.addOnAttachStateChangeListener(new AttachListener(this, clickCallback, view, longClickCallback));
    }

    public void bind(T item) {
        boundItem.set(item);
        binder.bind(item);
    }

    @Override
    public void onClick(View v) {
        // clickListener is non-null here because AttachListener sets this holder as the click
        // listener only when a click callback exists.
        clickListener.accept(boundItem.get());
    }

    @Override
    public boolean onLongClick(View v) {
        longClickListener.accept(boundItem.get());
        // Returning true consumes the long press.
        return true;
    }
}

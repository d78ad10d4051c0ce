/*
 * RecyclerView adapter that inflates one layout for every row and binds list items through a
 * binder that each holder builds from the shared MultiViewBinder. onCreateViewHolder and
 * onBindViewHolder forward to inflateViewHolder and bindItem. Holders capture the click listeners
 * when they are created, so setClickListener only affects holders created after the call. setItems
 * replaces the backing list and redraws the whole list.
 */
package com.obsavo.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obsavo.binding.MultiViewBinder;
import com.obsavo.observe.Action;
import com.obsavo.observe.Observer;

import java.util.ArrayList;
import java.util.List;

public class ItemAdapter<ITEM> extends RecyclerView.Adapter {

    private final MultiViewBinder<? super ITEM, View> viewFactory;
    private final int layoutRes;

    private Observer<ITEM> clickListener;
    private Observer<ITEM> longClickListener;
    private Action dataChangeCallback;

    /**
     * Starts empty, so getItemCount returns 0 until setItems is called.
     */
    private List<ITEM> items = new ArrayList<>(0);

    public ItemAdapter(int layoutId, MultiViewBinder<? super ITEM, View> binderFactory) {
        layoutRes = layoutId;
        viewFactory = binderFactory;
    }

    public ItemViewHolder<? super ITEM> inflateViewHolder(ViewGroup parent, int viewType) {
        View inflated = LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false);
        return new ItemViewHolder<>(inflated, viewFactory, clickListener, longClickListener);
    }

    public void bindItem(ItemViewHolder<? super ITEM> holder, int position) {
        holder.bind(items.get(position));
        // invoked once the last item of the list gets bound
        if (dataChangeCallback != null) {
            // With 5 items the callback runs when position 4 is bound, and again every time that
            // row is rebound.
            if (items.size() - 1 == position) {
                dataChangeCallback.run();
            }
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * The list is kept by reference, not copied; later mutations change what getItemCount and
     * bindItem see, but the view only refreshes on the notifyDataSetChanged call here.
     */
    public <T extends List<ITEM>> void setItems(T list) {
        items = list;
        notifyDataSetChanged();
    }

    public void setClickListener(Observer<ITEM> listener) {
        clickListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder handler, int i) {
        // The cast holds because every holder this adapter receives was created by
        // onCreateViewHolder above.
        bindItem((ItemViewHolder) handler, i);
    }
}

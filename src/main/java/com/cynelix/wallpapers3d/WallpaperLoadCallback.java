package com.cynelix.wallpapers3d;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.cynelix.core.models.WallpaperEntry;
import com.obsavo.adapter.ItemAdapter;
import com.obsavo.observe.Observer;
import com.obsavo.callback.ResultCallback;
import com.obsavo.targets.ToastMessenger;
import com.obsavo.value.ValueHolder;
import com.obsavo.views.HostProvider;

import java.util.List;

import hd.cynelix.tapety_3d_vectorial.R;

class WallpaperLoadCallback implements ResultCallback<List<WallpaperEntry>, Void> {

    final WallpaperFragments owner;
    final Observer loadingCallback;
    final ValueHolder entriesStore;
    final ItemAdapter adapter;
    final ValueHolder scrollPosition;
    final HostProvider recyclerSupplier;

    WallpaperLoadCallback(WallpaperFragments owner,
                          Observer loadingCallback,
                          ValueHolder entriesStore,
                          ItemAdapter adapter,
                          ValueHolder scrollPosition,
                          HostProvider recyclerSupplier) {
        this.owner = owner;
        this.loadingCallback = loadingCallback;
        this.entriesStore = entriesStore;
        this.adapter = adapter;
        this.scrollPosition = scrollPosition;
        this.recyclerSupplier = recyclerSupplier;
    }

    @Override
    public void onSuccess(List<WallpaperEntry> result) {
        applyResults(result);
    }

    @Override
    public void onError(Void error) {
        showConnectionError(error);
    }

    /**
     * Only acts while getContext() returns a context; otherwise no toast is shown and loadingCallback is
     * not told that loading ended.
     */
    public void showConnectionError(Void error) {
        Context c = owner.getContext();
        if (c != null) {
            ToastMessenger messenger = new ToastMessenger(c);
            String message = c.getString(R.string.connection_error_message);
            messenger.accept(new ToastMessenger.ToastMessage(message, ToastMessenger.ToastDuration.SHORT));
            loadingCallback.accept(false);
        }
    }

    public void applyResults(List<WallpaperEntry> result) {
        // The list is stored before the adapter gets it, so the holder and the displayed items
        // come from the same result.
        entriesStore.set(result);
        adapter.setItems(result);

        // Restore the saved scroll position when it still fits the loaded list
        Integer i = (Integer) scrollPosition.get();
        // Position 0 is skipped because the list already starts there; a saved position of 5 is
        // restored only when more than 5 items were loaded.
        if (i != null && i > 0 && i < result.size()) {
            ((RecyclerView) recyclerSupplier.get()).scrollToPosition(i);
        }
        // Runs on every successful load, so the loading flag is cleared whether or not a scroll
        // was restored.
        loadingCallback.accept(false);
    }
}

/*
 * The page counter it writes is the same holder that the activity's pager and current-entry
 * supplier read, so this fixes the starting page for arrow navigation and for favorite status.
 */
package com.cynelix.wallpapers3d.preview;

import android.content.Intent;
import android.support.v4.app.FragmentTransaction;

import com.cynelix.core.models.WallpaperEntry;
import com.obsavo.links.Binding;
import com.obsavo.value.ValueHolder;

import hd.cynelix.tapety_3d_vectorial.R;

import java.util.List;

/**
 * Binding that sets the position to the selected wallpaper and shows that wallpaper's preview
 * fragment in the container.
 */
class PreviewPageLoader implements Binding
{
    final WallpaperPreviewActivity activity;
    final ValueHolder<Integer> counter;
    final List<WallpaperEntry> entries;

    PreviewPageLoader(WallpaperPreviewActivity activity, ValueHolder<Integer> counter, List<WallpaperEntry> entries) {
        this.activity = activity;
        this.counter = counter;
        this.entries = entries;
    }

    @Override
    public void run() {
        Intent wIntent = activity.getIntent();
        WallpaperEntry selectedWallpaper = SelectedWallpaperManipulator.getSelectedWallpaper(wIntent);
        // indexOf relies on WallpaperEntry equality and takes the first match. If the selected
        // entry is absent it yields -1, and entries.get below throws IndexOutOfBoundsException.
        counter.set(entries.indexOf(selectedWallpaper));
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.container, WallpaperPreviewFragment.newInstance(entries.get(counter.get())));
        transaction.commit();
    }
}

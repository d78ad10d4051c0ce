package com.cynelix.wallpapers3d.preview;

import android.content.Intent;
import android.support.v4.app.FragmentTransaction;

import com.cynelix.core.models.WallpaperEntry;
import com.obsavo.init.Initializer;
import com.obsavo.value.ValueHolder;

import hd.cynelix.tapety_3d_vectorial.R;

import java.util.List;

/**
 * Initializer that sets the position to the selected wallpaper and shows that wallpaper's preview
 * fragment in the container.
 */
class PreviewPageLoader implements Initializer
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
    public void initialize() {
        Intent wIntent = activity.getIntent();
        WallpaperEntry selectedWallpaper = SelectedWallpaperManipulator.getSelectedWallpaper(wIntent);
        // The selected wallpaper must be in entries, matched by equals. The fragment below is
        // built from the entry at the index just stored.
        counter.set(entries.indexOf(selectedWallpaper));
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        transaction.a(R.id.container, WallpaperPreviewFragment.newInstance(entries.get(counter.get())));
        transaction.b();
    }
}

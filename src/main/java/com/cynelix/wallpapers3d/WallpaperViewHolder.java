/*
 * Binds a WallpaperEntry to a SimpleDraweeView: the thumbnail URL is built from the entry's
 * wallpaper id through the shared AppConfig, and the parsed Uri goes to the view, which loads the
 * image.
 */
package com.cynelix.wallpapers3d;

import android.net.Uri;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cynelix.core.models.WallpaperEntry;
import com.cynelix.core.statics.AppConfig;
import com.obsavo.source.ViewObservable;

class WallpaperViewHolder extends ViewObservable<WallpaperEntry, SimpleDraweeView> {

    final WallpaperFragments owner;

    WallpaperViewHolder(WallpaperFragments owner, SimpleDraweeView view) {
        super(view);
        this.owner = owner;
    }

    @Override
    public void update(SimpleDraweeView view, WallpaperEntry item) {
        // A null item throws NullPointerException before any URL is built.
        Uri uri = Uri.parse(AppConfig.getInstance().getThumbnailUrl(item.getWallpaperId()));
        view.setImageURI(uri);
    }
}

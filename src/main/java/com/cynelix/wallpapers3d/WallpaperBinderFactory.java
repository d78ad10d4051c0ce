/*
 * A ViewBinderFactory tied to one WallpaperFragments. Each bind call hands the view back to that
 * fragment's createWallpaperBinder, which wraps it in a WallpaperViewHolder for one grid cell.
 */
package com.cynelix.wallpapers3d;

import android.view.View;

import com.obsavo.binding.ViewBinderFactory;
import com.obsavo.view.Observable;

final class WallpaperBinderFactory implements ViewBinderFactory {
  public static ViewBinderFactory create(WallpaperFragments fragment) {
    return new WallpaperBinderFactory(fragment);
  }

  private final WallpaperFragments fragment;

  private WallpaperBinderFactory(WallpaperFragments fragment) {
    this.fragment = fragment;
  }

  @Override
  public Observable bind(View view) {
    return fragment.createWallpaperBinder(view);
  }
}

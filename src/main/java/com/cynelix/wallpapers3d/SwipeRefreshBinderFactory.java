/*
 * A stateless singleton ViewBinderFactory. For each bound view, it casts the view to
 * SwipeRefreshLayout and delegates to WallpaperFragments.createRefreshBinder; WallpaperFragments
 * feeds the resulting Observable Boolean refresh states.
 */
package com.cynelix.wallpapers3d;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import com.obsavo.binding.ViewBinderFactory;
import com.obsavo.view.Observable;

final class SwipeRefreshBinderFactory implements ViewBinderFactory {
  public static ViewBinderFactory getInstance() {
    return INSTANCE;
  }

  private static final SwipeRefreshBinderFactory INSTANCE = new SwipeRefreshBinderFactory();

  private SwipeRefreshBinderFactory() {
  }

  @Override
  public Observable bind(View view) {
    // Throws ClassCastException for any view that is not a SwipeRefreshLayout; WallpaperFragments
    // pairs this factory only with its swipeContainer host.
    return WallpaperFragments.createRefreshBinder((SwipeRefreshLayout) view);
  }
}

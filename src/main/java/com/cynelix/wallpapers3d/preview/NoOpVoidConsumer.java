/*
 * Singleton Callback2 given to the set-wallpaper interstitial; its result goes to
 * WallpaperPreviewFragment.onVoidDone, which does nothing with it.
 */
package com.cynelix.wallpapers3d.preview;

import com.obsavo.callback.Callback2;

final class NoOpVoidConsumer implements Callback2 {
    private static final NoOpVoidConsumer INSTANCE = new NoOpVoidConsumer();

    private NoOpVoidConsumer() {
    }

    public static Callback2 getInstance() {
        return INSTANCE;
    }

    @Override
    public void onResult(Object v) {
        WallpaperPreviewFragment.onVoidDone((Void) v);
    }
}

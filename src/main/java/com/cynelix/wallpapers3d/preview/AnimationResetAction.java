/*
 * Action tied to one fragment and one scroll-view provider. Running it calls resetAnimations,
 * which cancels whichever scroll animator is running and clears the view's animation. The fragment
 * also installs it as the scroll view's touch handler.
 */
package com.cynelix.wallpapers3d.preview;

import com.obsavo.observe.Action;
import com.obsavo.views.HostProvider;

final class AnimationResetAction implements Action {
    private final WallpaperPreviewFragment fragment;
    private final HostProvider container;

    private AnimationResetAction(WallpaperPreviewFragment fragment,
                                 HostProvider container) {
        this.fragment = fragment;
        this.container = container;
    }

    public static Action create(WallpaperPreviewFragment fragment, HostProvider container) {
        return new AnimationResetAction(fragment, container);
    }

    @Override
    public void run() {
        fragment.resetAnimations(container);
    }
}

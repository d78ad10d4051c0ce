/*
 * Action that holds the scroll view, the image view and the current-entry holder, and on run has
 * the fragment post a LoadTask built from them onto the scroll view. Because postScroll only
 * posts, the task's work happens later on the UI thread and not inside run itself. The fragment
 * passes this action to the image load listener as its scroll action.
 */
package com.cynelix.wallpapers3d.preview;

import com.obsavo.observe.Action;
import com.obsavo.value.ValueHolder;
import com.obsavo.views.HostProvider;

final class ScrollPostAction implements Action {
    private final WallpaperPreviewFragment fragment;
    private final HostProvider scrollView;
    private final HostProvider imageView;
    private final ValueHolder entryRef;

    private ScrollPostAction(WallpaperPreviewFragment fragment,
                             HostProvider scrollView,
                             HostProvider imageView,
                             ValueHolder entryRef) {
        this.fragment = fragment;
        this.scrollView = scrollView;
        this.imageView = imageView;
        this.entryRef = entryRef;
    }

    public static Action create(WallpaperPreviewFragment fragment, HostProvider scrollView, HostProvider imageView, ValueHolder entryRef) {
        return new ScrollPostAction(fragment, scrollView, imageView, entryRef);
    }

    @Override
    public void run() {
        fragment.postScroll(scrollView, imageView, entryRef);
    }
}

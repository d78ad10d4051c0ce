/*
 * Observer that takes a finished file and asks the fragment to show the download snackbar in the
 * stored container; the snackbar's action opens that file. The fragment uses it for every action
 * other than share and set-wallpaper, which includes a plain download.
 */
package com.cynelix.wallpapers3d.preview;

import com.obsavo.observe.Observer;
import com.obsavo.views.HostProvider;

import java.io.File;

final class DownloadSnackbarConsumer implements Observer {
    private final WallpaperPreviewFragment fragment;
    private final HostProvider container;

    private DownloadSnackbarConsumer(WallpaperPreviewFragment fragment,
                                     HostProvider container) {
        this.fragment = fragment;
        this.container = container;
    }

    public static Observer create(WallpaperPreviewFragment fragment, HostProvider container) {
        return new DownloadSnackbarConsumer(fragment, container);
    }

    @Override
    public void accept(Object file) {
        fragment.showDownloadedSnackBar(container, (File) file);
    }
}

/*
 * Observer that, on any Void signal, asks the fragment to show the permission-required snackbar in
 * the stored container; the snackbar's action opens this app's settings page. The fragment creates
 * a new one each time storage permission is denied and passes it null.
 */
package com.cynelix.wallpapers3d.preview;

import com.obsavo.observe.Observer;
import com.obsavo.views.HostProvider;

final class PermissionSnackbarConsumer implements Observer {
    private final WallpaperPreviewFragment fragment;
    private final HostProvider container;

    private PermissionSnackbarConsumer(WallpaperPreviewFragment fragment,
                                       HostProvider container) {
        this.fragment = fragment;
        this.container = container;
    }

    public static Observer create(WallpaperPreviewFragment fragment, HostProvider container) {
        return new PermissionSnackbarConsumer(fragment, container);
    }

    @Override
    public void accept(Object data) {
        fragment.showPermissionRequiredSnackBar(container, (Void) data);
    }
}

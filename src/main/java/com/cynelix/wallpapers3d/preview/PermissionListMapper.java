/*
 * Singleton Converter2 that maps a wallpaper id to the list of permissions to request;
 * getStoragePermissions ignores the id and returns only WRITE_EXTERNAL_STORAGE.
 */
package com.cynelix.wallpapers3d.preview;

import com.obsavo.convert.Converter2;

final class PermissionListMapper implements Converter2 {
    private static final PermissionListMapper INSTANCE = new PermissionListMapper();

    private PermissionListMapper() {
    }

    public static Converter2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object convert(Object id) {
        return WallpaperPreviewFragment.getStoragePermissions((Integer) id);
    }
}

/*
 * Lays out the app's folders on external storage: a 3DWallpapers root, a Downloaded folder inside
 * it for wallpapers, and a Notification folder inside that. Each getter creates its folder on
 * demand through the chain getNotificationDirectory, then getDownloadedDirectory, then
 * getAppDirectory, so callers can ask for any file path without preparing directories first.
 */
package com.obsavo.download;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public class WallpaperStorage {
    private File baseDir;

    public WallpaperStorage(Context context) {
        // When storage is not mounted, the constructor returns early and baseDir stays null.
        if (!isExternalStorageMounted()) {
            return;
        }

        baseDir = new File(Environment.getExternalStorageDirectory(), "3DWallpapers");

        if (!baseDir.exists()) {
            baseDir.mkdirs();
        }
    }

    public static boolean isExternalStorageMounted() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    public File getAppDirectory() {
        final File folder = baseDir;
        if (!folder.exists()) {
            folder.mkdir();
        }

        return folder;
    }

    public File getWallpaperFile(int wallpaperId, String suffix) {
        File dir = getDownloadedDirectory();
        // The format appends the suffix directly to the id: id 42 with suffix "_hd" gives
        // "42_hd.jpg".
        String filename = String.format("%d%s.jpg", wallpaperId, suffix);
        return new File(dir, filename);
    }

    public File getDownloadedDirectory() {
        // File(parent, child) resolves the leading slash against the parent, so this is
        // 3DWallpapers/Downloaded.
        File dir = new File(getAppDirectory(), "/Downloaded");

        if (!dir.exists()) {
            dir.mkdir();
        }

        return dir;
    }

    public File getNotificationFile(String name) {
        File dir = getNotificationDirectory();
        String filename = name + ".jpg";
        return new File(dir, filename);
    }

    public File getNotificationDirectory() {
        File dir = new File(getDownloadedDirectory(), "/Notification");

        if (!dir.exists()) {
            dir.mkdir();
        }

        return dir;
    }
}

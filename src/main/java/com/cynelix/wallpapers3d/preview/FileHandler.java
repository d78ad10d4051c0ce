/*
 * Observer of finished files: for each File it is given, accept sends one media scanner broadcast
 * through the stored context.
 */
package com.cynelix.wallpapers3d.preview;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.obsavo.observe.Observer;

import java.io.File;

/**
 * Announces each downloaded file to the media scanner, so that galleries list it.
 */
class FileHandler implements Observer<File> {
    final WallpaperDownloadAction owner;
    final Context context;

    FileHandler(WallpaperDownloadAction owner, Context context) {
        this.owner = owner;
        this.context = context;
    }

    @Override
    public void accept(File file) {
        // Uri.fromFile builds a file URI from the file's absolute path; exactly one broadcast is
        // sent for each accepted file.
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
    }
}

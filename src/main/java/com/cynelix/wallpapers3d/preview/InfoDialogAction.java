/*
 * Shows a wallpaper's info dialog for each observed entry: accept sets up a ModernDialog and gives
 * it an InfoDialogFactory, whose convert later calls buildInfoDialog to make the content.
 */
package com.cynelix.wallpapers3d.preview;

import android.content.Context;

import com.cynelix.core.models.WallpaperEntry;
import com.cynelix.core.statics.AppConfig;

import com.obsavo.android.dialogs.modern.ModernDialog;
import com.obsavo.component.ComponentDelegate;
import com.obsavo.info.InfoDialog;
import com.obsavo.observe.Observer;

import hd.cynelix.tapety_3d_vectorial.R;

public class InfoDialogAction implements Observer<WallpaperEntry> {
    private final Context context;
    private final android.support.v4.app.FragmentManager fragmentManager;
    private final ComponentDelegate dialogProvider;

    public InfoDialogAction(Context context, android.support.v4.app.FragmentManager fragmentManager, ComponentDelegate dialogProvider) {
        this.context = context;
        this.fragmentManager = fragmentManager;
        this.dialogProvider = dialogProvider;
    }

    /**
     * Looks up the info URL for the entry's wallpaper id in the AppConfig singleton and wraps it
     * in an InfoDialog; the Void argument only fits the converter call and is never read.
     */
    static ModernDialog buildInfoDialog(WallpaperEntry entry, Void aVoid) {
        AppConfig config = AppConfig.getInstance();
        String wallpaperUrl = config.getInfoUrl(entry.getWallpaperId());

        return InfoDialog.newInstance(wallpaperUrl);
    }

    @Override
    public void accept(WallpaperEntry entry) {
        ModernDialog.with(context, dialogProvider.getDialogManager())
                .tag("ShowWallpaperInfoAction.INFO_DIALOG_TAG")
                .positiveButton("OK")
                .theme(R.style.DialogTheme)
                .content(InfoDialogFactory.of(entry))
                .show(fragmentManager);
    }
}

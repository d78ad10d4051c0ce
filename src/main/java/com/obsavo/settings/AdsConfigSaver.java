/*
 * Writes an AdsSettings into the private ApplicationConfig preferences under the keys
 * AdsConfigLoader reads. Ad positions are saved as their labels so that fromLabel can restore
 * them.
 */
package com.obsavo.settings;

import android.content.Context;
import android.content.SharedPreferences;

import com.cynelix.core.models.AdsSettings;
import com.obsavo.observe.Observer;

public class AdsConfigSaver implements Observer<AdsSettings> {
    private final Context context;


    public AdsConfigSaver(Context context) {
        this.context = context;
    }

    @Override
    public void accept(AdsSettings result) {
        final SharedPreferences prefs = context.getSharedPreferences("ApplicationConfig", Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("IS_SCROLLING", result.isScrollingEnabled());
        // Each position must be non-null here, because its label is read directly.
        editor.putString("ADS_ON_DOWNLOAD", result.getDownloadAdsPosition().getLabel());
        editor.putString("ADS_ON_SHARE", result.getShareAdsPosition().getLabel());
        editor.putString("ADS_ON_SET", result.getSetWallpaperAdsPosition().getLabel());
        editor.putInt("ADS_PREVIEW_COUNT", result.getPreviewAdsCount());

        editor.putBoolean("ADS_ON_LIST", result.isListAdsEnabled());
        editor.putBoolean("ADS_ON_PREVIEW", result.isPreviewAdsEnabled());

        editor.putString("ENTER_ADDRESS", result.getEnterUrl());
        editor.putString("EXIT_ADDRESS", result.getExitUrl());
        // One apply commits all nine values together in memory and writes them to disk in the
        // background.
        editor.apply();
    }
}

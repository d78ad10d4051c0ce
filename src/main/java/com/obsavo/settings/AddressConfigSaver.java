/*
 * Writes every field of an AddressConfig into the private ApplicationConfig preferences under the
 * keys AddressConfigLoader reads, so the saved values replace the loader's defaults.
 */
package com.obsavo.settings;

import android.content.Context;
import android.content.SharedPreferences;

import com.cynelix.core.models.AddressConfig;
import com.obsavo.observe.Observer;

public class AddressConfigSaver implements Observer<AddressConfig> {
    private final Context context;


    public AddressConfigSaver(Context context) {
        this.context = context;
    }

    @Override
    public void accept(AddressConfig result) {
        final SharedPreferences prefs = context.getSharedPreferences("ApplicationConfig", Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor = prefs.edit();
        editor.putString("ADDRESS", result.getRootUrl());
        editor.putString("ADDRESS_BIG", result.getPreviewUrl());
        editor.putString("ADDRESS_DOWNLOAD", result.getDownloadUrl());
        editor.putString("ADDRESS_INFO", result.getInfoUrl());
        editor.putString("ADDRESS_ITEMS_LIST", result.getListUrl());
        editor.putString("ADDRESS_LIST", result.getThumbnailUrl());
        editor.putString("ADDRESS_SET", result.getSetWallpaperUrl());
        editor.putString("ADDRESS_SHARE", result.getShareUrl());
        // All eight keys go out in one editor. apply updates the in-memory preferences at once and
        // writes to disk in the background, so no result or failure is reported.
        editor.apply();
    }
}

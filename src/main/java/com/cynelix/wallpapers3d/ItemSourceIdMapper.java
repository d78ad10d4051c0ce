package com.cynelix.wallpapers3d;

import com.cynelix.core.models.AdsSettings;
import com.obsavo.convert.Converter2;

class ItemSourceIdMapper implements Converter2<AdsSettings, String> {

    final AdminActivity activity;

    ItemSourceIdMapper(AdminActivity activity) {
        this.activity = activity;
    }

    @Override
    public String convert(AdsSettings source) {
        // A null set-wallpaper ads position throws NullPointerException; otherwise its value is turned
        // into text with String.valueOf.
        return String.valueOf(source.getSetWallpaperAdsPosition().getLabel());
    }
}

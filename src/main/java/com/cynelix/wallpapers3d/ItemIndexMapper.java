package com.cynelix.wallpapers3d;

import com.cynelix.core.models.AdsSettings;
import com.obsavo.convert.Converter2;

class ItemIndexMapper implements Converter2<AdsSettings, String> {

    final AdminActivity activity;

    ItemIndexMapper(AdminActivity activity) {
        this.activity = activity;
    }

    @Override
    public String convert(AdsSettings source) {
        // Converts the list-ads flag to the text "true" or "false" for display.
        return String.valueOf(source.isListAdsEnabled());
    }
}

package com.cynelix.wallpapers3d;

import com.cynelix.core.models.AdsSettings;
import com.obsavo.convert.Converter2;

class ItemCountMapper implements Converter2<AdsSettings, String> {

    final AdminActivity activity;

    ItemCountMapper(AdminActivity activity) {
        this.activity = activity;
    }

    @Override
    public String convert(AdsSettings source) {
        // Converts the preview-ads flag to the text "true" or "false" for display.
        return String.valueOf(source.isPreviewAdsEnabled());
    }
}

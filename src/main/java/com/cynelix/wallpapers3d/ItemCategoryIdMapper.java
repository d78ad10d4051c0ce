package com.cynelix.wallpapers3d;

import com.cynelix.core.models.AdsSettings;
import com.obsavo.convert.Converter2;

class ItemCategoryIdMapper implements Converter2<AdsSettings, String> {

    final AdminActivity activity;

    ItemCategoryIdMapper(AdminActivity activity) {
        this.activity = activity;
    }

    @Override
    public String convert(AdsSettings source) {
        // A null share ads position throws NullPointerException; otherwise its value is turned
        // into text with String.valueOf.
        return String.valueOf(source.getShareAdsPosition().getLabel());
    }
}

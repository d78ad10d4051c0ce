/*
 * Converter that turns the preview ads count of an AdsSettings into text with String.valueOf, so
 * the count can be shown where a string is expected.
 */
package com.cynelix.wallpapers3d;

import com.cynelix.core.models.AdsSettings;
import com.obsavo.convert.Converter2;

class ItemTypeMapper implements Converter2<AdsSettings, String> {

    final AdminActivity activity;

    ItemTypeMapper(AdminActivity activity) {
        this.activity = activity;
    }

    @Override
    public String convert(AdsSettings source) {
        return String.valueOf(source.getPreviewAdsCount());
    }
}

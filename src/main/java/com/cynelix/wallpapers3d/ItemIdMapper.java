/*
 * Converter that turns an AdsSettings into the text "true" or "false" from its scrolling flag, so
 * the setting can be shown as a string.
 */
package com.cynelix.wallpapers3d;

import com.cynelix.core.models.AdsSettings;
import com.obsavo.convert.Converter2;

class ItemIdMapper implements Converter2<AdsSettings, String> {

    final AdminActivity activity;

    ItemIdMapper(AdminActivity activity) {
        this.activity = activity;
    }

    @Override
    public String convert(AdsSettings source) {
        return String.valueOf(source.isScrollingEnabled());
    }
}

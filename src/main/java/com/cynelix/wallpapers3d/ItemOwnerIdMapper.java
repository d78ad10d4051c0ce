/*
 * Converter that renders the download ads position of an AdsSettings through its label; a null
 * position throws NullPointerException before String.valueOf is reached.
 */
package com.cynelix.wallpapers3d;

import com.cynelix.core.models.AdsSettings;
import com.obsavo.convert.Converter2;

class ItemOwnerIdMapper implements Converter2<AdsSettings, String> {

    final AdminActivity activity;

    ItemOwnerIdMapper(AdminActivity activity) {
        this.activity = activity;
    }

    @Override
    public String convert(AdsSettings source) {
        return String.valueOf(source.getDownloadAdsPosition().getLabel());
    }
}

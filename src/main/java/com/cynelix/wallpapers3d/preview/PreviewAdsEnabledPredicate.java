/*
 * Stateless singleton policy that passes exactly when AdsSettings.isPreviewAdsEnabled returns
 * true, so preview ad logic can be expressed as an AdPolicy; the instance exists from class load.
 */
package com.cynelix.wallpapers3d.preview;

import com.cynelix.core.models.AdsSettings;

import com.obsavo.conditions.AdPolicy;

final class PreviewAdsEnabledPredicate implements AdPolicy {
    private PreviewAdsEnabledPredicate() {
    }

    private static final PreviewAdsEnabledPredicate INSTANCE = new PreviewAdsEnabledPredicate();

    public static AdPolicy instance() {
        return INSTANCE;
    }

    @Override
    public boolean test(Object o) {
        // Null input passes the cast and then throws NullPointerException; other types throw
        // ClassCastException.
        AdsSettings settings = (AdsSettings) o;
        return settings.isPreviewAdsEnabled();
    }
}

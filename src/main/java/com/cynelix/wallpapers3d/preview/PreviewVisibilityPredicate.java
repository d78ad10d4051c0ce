package com.cynelix.wallpapers3d.preview;

import com.cynelix.core.models.AdsSettings;

import com.obsavo.conditions.AdPolicy;

final class PreviewVisibilityPredicate implements AdPolicy {
    private static final PreviewVisibilityPredicate INSTANCE = new PreviewVisibilityPredicate();

    private PreviewVisibilityPredicate() {
    }

    public static AdPolicy instance() {
        return INSTANCE;
    }

    @Override
    public boolean test(Object o) {
        // Any non-AdsSettings argument throws ClassCastException; the decision itself lives in
        // WallpaperPreviewActivity.canShowAd.
        AdsSettings settings = (AdsSettings) o;
        return WallpaperPreviewActivity.canShowAd(settings);
    }
}

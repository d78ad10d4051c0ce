/*
 * Adapts the static WallpaperPreviewActivity.areArrowsShown to the AdPolicy interface, so the
 * arrow decision can be passed wherever a policy is expected; one shared instance serves every
 * caller.
 */
package com.cynelix.wallpapers3d.preview;

import com.cynelix.core.models.AdsSettings;

import com.obsavo.conditions.AdPolicy;

final class ArrowVisibilityPredicate implements AdPolicy {
    private static final ArrowVisibilityPredicate INSTANCE = new ArrowVisibilityPredicate();

    private ArrowVisibilityPredicate() {
    }

    public static AdPolicy instance() {
        return INSTANCE;
    }

    @Override
    public boolean test(Object o) {
        // Any non-AdsSettings argument throws ClassCastException; the decision itself lives in
        // WallpaperPreviewActivity.areArrowsShown.
        AdsSettings settings = (AdsSettings) o;
        return WallpaperPreviewActivity.areArrowsShown(settings);
    }
}

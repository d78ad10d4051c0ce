package com.cynelix.wallpapers3d.preview;

import com.cynelix.core.models.AdsSettings;

import com.obsavo.conditions.AdPolicy;

final class FlagPredicate implements AdPolicy {
    private FlagPredicate() {
    }

    private static final FlagPredicate INSTANCE = new FlagPredicate();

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

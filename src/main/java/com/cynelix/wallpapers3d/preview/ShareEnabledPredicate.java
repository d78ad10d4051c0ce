package com.cynelix.wallpapers3d.preview;

import com.obsavo.conditions.AdPolicy;

/**
 * Stateless, so one shared instance serves all callers; passes only when the configured ad
 * position is AFTER.
 */
final class ShareEnabledPredicate implements AdPolicy {
    private ShareEnabledPredicate() {

    }

    private static final ShareEnabledPredicate INSTANCE = new ShareEnabledPredicate();

    public static AdPolicy instance() {
        return INSTANCE;
    }

    @Override
    public boolean test(Object o) {
        Integer resultCode = (Integer) o;
        return ShareAction.isAfterMode(resultCode);
    }
}

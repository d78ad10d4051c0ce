/*
 * Adapts the static ShareAction.isShareAdAfter to the AdPolicy interface: it takes an Integer
 * input and returns that method's answer unchanged.
 */
package com.cynelix.wallpapers3d.preview;

import com.obsavo.conditions.AdPolicy;

/**
 * Stateless, so one shared instance serves all callers; passes only when the configured ad
 * position is AFTER.
 */
final class ShareAdAfterPredicate implements AdPolicy {
    private ShareAdAfterPredicate() {

    }

    private static final ShareAdAfterPredicate INSTANCE = new ShareAdAfterPredicate();

    public static AdPolicy instance() {
        return INSTANCE;
    }

    @Override
    public boolean test(Object o) {
        // The Integer cast throws ClassCastException for a non-null value of any other type.
        Integer resultCode = (Integer) o;
        return ShareAction.isShareAdAfter(resultCode);
    }
}

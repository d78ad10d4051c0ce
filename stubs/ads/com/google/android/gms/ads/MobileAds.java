// Stand-in for the ads SDK's initialisation entry point: it stores the app id and does nothing else.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {

    private static volatile String appId;

    private MobileAds() {
    }

    /** Initialises ads for the app: here it only remembers the id. */
    public static void initialize(Context context, String appId) {
        MobileAds.appId = appId;
    }
}

// Stand-in for the ads SDK's initialisation entry point: it stores the app id and does nothing else.
package com.google.android.gms.ads;

import android.content.Context;

public final class i {

    private static volatile String appId;

    private i() {
    }

    /** Initialises ads for the app: here it only remembers the id. */
    public static void a(Context context, String appId) {
        i.appId = appId;
    }
}

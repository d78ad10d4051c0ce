// Stand-in for the ads SDK's internal logger: writes to android.util.Log.
package com.google.android.gms.ads.internal.util.client;

import android.util.Log;

public final class d {

    private static final String TAG = "Ads";

    private d() {
    }

    /** Logs an error message with its cause. */
    public static void b(String message, Throwable throwable) {
        Log.e(TAG, message, throwable);
    }
}

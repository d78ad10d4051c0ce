// Stand-in for the crashlytics crash-reporting kit: it logs locally with android.util.Log and
// sends nothing anywhere.
package com.crashlytics.android;

import android.util.Log;

import io.fabric.sdk.android.Kit;

public class Crashlytics extends Kit {

    private static final String TAG = "Crashlytics";

    /** Records a handled exception: here it is only written to the log. */
    public static void logException(Throwable throwable) {
        Log.w(TAG, "handled exception", throwable);
    }
}

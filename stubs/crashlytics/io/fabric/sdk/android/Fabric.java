// Stand-in for the fabric SDK entry point: it only logs which kits were asked for; nothing is sent.
package io.fabric.sdk.android;

import android.content.Context;
import android.util.Log;

public final class Fabric {

    private static final String TAG = "Fabric";

    private Fabric() {
    }

    /** "Starts" the given kits: logs their names and does nothing else. */
    public static void with(Context context, Kit... kits) {
        if (kits == null) {
            return;
        }
        for (Kit kit : kits) {
            if (kit != null) {
                Log.d(TAG, "kit " + kit.getClass().getSimpleName() + " (stand-in, inactive)");
            }
        }
    }
}

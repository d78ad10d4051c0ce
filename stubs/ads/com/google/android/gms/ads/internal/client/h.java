// Stand-in for the ads SDK's interstitial implementation: it never has an ad, so every load
// answers "no fill" and showing does nothing.
package com.google.android.gms.ads.internal.client;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.doubleclick.AppEventListener;

public final class h {

    /** Error code for "no ad available". */
    private static final int ERROR_NO_FILL = 3;

    private final Context context;
    private AdListener listener;
    private a internalListener;
    private AppEventListener eventListener;
    private String adUnitId;
    private boolean immersiveMode;

    public h(Context context) {
        this.context = context;
    }

    /** Shows the ad: there is never one, so nothing happens. */
    public void a() {
    }

    public void a(AdListener listener) {
        this.listener = listener;
    }

    public void a(a listener) {
        this.internalListener = listener;
    }

    /** Loads an ad: answers onAdFailedToLoad(3), no fill, on the main thread. */
    public void a(e request) {
        Log.i("Ads", "interstitial " + adUnitId + ": no fill");
        final AdListener current = listener;
        if (current == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                current.onAdFailedToLoad(ERROR_NO_FILL);
            }
        });
    }

    public void a(AppEventListener listener) {
        this.eventListener = listener;
    }

    public void a(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void a(boolean immersiveModeEnabled) {
        this.immersiveMode = immersiveModeEnabled;
    }
}

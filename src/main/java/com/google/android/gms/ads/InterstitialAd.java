/*
 * Thin public wrapper: the constructor creates one inner instance from the context, and every
 * method, from setting the unit id and listeners to loadAd and show, forwards straight to it with
 * no checks or state of its own.
 */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.doubleclick.AppEventListener;

public final class InterstitialAd {

    /**
     * Every public method forwards to this wrapped instance.
     */
    private final com.google.android.gms.ads.internal.client.h a;

    public InterstitialAd(Context context) {
        a = new com.google.android.gms.ads.internal.client.h(context);
    }

    public void show() {
        a.a();
    }

    public void setAdListener(AdListener listener) {
        // The listener is always forwarded; it is passed again through the second overload only
        // when it is also of that type, and null goes to both.
        a.a(listener);
        if (listener != null && listener instanceof com.google.android.gms.ads.internal.client.a) {
            a.a((com.google.android.gms.ads.internal.client.a) listener);
        } else if (listener == null) {
            a.a((com.google.android.gms.ads.internal.client.a) null);
        }
    }

    public void loadAd(AdRequest request) {
        // Only the wrapped object from request.a() is passed on; a null request throws
        // NullPointerException at this line.
        a.a(request.a());
    }

    public void setAppEventListener(AppEventListener listener) {
        a.a(listener);
    }

    public void setAdUnitId(String adUnitId) {
        a.a(adUnitId);
    }

    public void setImmersiveMode(boolean immersiveModeEnabled) {
        a.a(immersiveModeEnabled);
    }

}

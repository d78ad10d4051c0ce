package com.google.android.gms.ads;

import android.content.Context;

import com.obsavo.adevents.AdEventListener;

public final class InterstitialAd {

    /**
     * Every public method forwards to this wrapped instance.
     */
    private final com.google.android.gms.ads.internal.client.h a;

    public InterstitialAd(Context context) {
        a = new com.google.android.gms.ads.internal.client.h(context);
    }

    public void a() {
        a.a();
    }

    public void a(AdListener listener) {
        // The listener is always forwarded; it is passed again through the second overload only
        // when it is also of that type, and null goes to both.
        a.a(listener);
        if (listener != null && listener instanceof com.google.android.gms.ads.internal.client.a) {
            a.a((com.google.android.gms.ads.internal.client.a) listener);
        } else if (listener == null) {
            a.a((com.google.android.gms.ads.internal.client.a) null);
        }
    }

    public void a(AdRequest request) {
        a.a(request.a());
    }

    public void a(AdEventListener listener) {
        a.a(listener);
    }

    public void a(String adUnitId) {
        a.a(adUnitId);
    }

    public void a(boolean immersiveModeEnabled) {
        a.a(immersiveModeEnabled);
    }

}

package com.google.android.gms.ads;

import android.location.Location;
import android.os.Bundle;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.obsavo.mediation.MediationAdapter;

import java.util.Date;

public final class AdRequest {
    public static final String a_4 = com.google.android.gms.ads.internal.client.e.a_4;
    private final com.google.android.gms.ads.internal.client.e b;

    /**
     * Only the builder can create an instance; it wraps the builder's accumulated state.
     */
    private AdRequest(a builder) {
        this.b = new com.google.android.gms.ads.internal.client.e(builder.a);
    }

    public com.google.android.gms.ads.internal.client.e a() {
        return this.b;
    }

    /**
     * Setters return this so calls can be chained; a() ends the chain.
     */
    public static final class a {
        private final com.google.android.gms.ads.internal.client.e.a a = new com.google.android.gms.ads.internal.client.e.a();

        public a() {
            // Every new builder starts with a_4 passed to b.
            this.a.b(a_4);
        }

        public a a(Class<? extends MediationAdapter> networkExtras, Bundle extras) {
            this.a.a(networkExtras, extras);
            // The && short-circuits, so extras is read only for AdMobAdapter; null networkExtras
            // throws NullPointerException at equals.
            if (networkExtras.equals(AdMobAdapter.class) && extras.getBoolean("_emulatorLiveAds")) {
                this.a.c(a_4);
            }
            return this;
        }

        public a a(String deviceId) {
            this.a.a(deviceId);
            return this;
        }

        public AdRequest a() {
            return new AdRequest(this);
        }

        public a a(Date birthday) {
            this.a.a(birthday);
            return this;
        }

        public a b(boolean enabled) {
            this.a.b(enabled);
            return this;
        }

        public a a(int gender) {
            this.a.a(gender);
            return this;
        }

        public a a(Location location) {
            this.a.a(location);
            return this;
        }

        public a b(String requestAgent) {
            this.a.b(requestAgent);
            return this;
        }

        public a a(boolean enabled) {
            this.a.a(enabled);
            return this;
        }
    }
}

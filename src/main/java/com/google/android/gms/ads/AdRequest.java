/*
 * Ad request assembled through the nested Builder. Every setter passes its value to the builder's
 * field a and returns the builder; build hands the builder to the private constructor, which wraps
 * builder.a in a new instance kept in b, and a() returns that instance for InterstitialAd.loadAd.
 */
package com.google.android.gms.ads;

import android.location.Location;
import android.os.Bundle;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.mediation.MediationAdapter;

import java.util.Date;

public final class AdRequest {
    /**
     * Read from a static field when this class is initialised; both the Builder constructor and
     * addNetworkExtrasBundle pass it on.
     */
    public static final String DEVICE_ID_EMULATOR = com.google.android.gms.ads.internal.client.e.a_4;
    private final com.google.android.gms.ads.internal.client.e b;

    /**
     * Only the builder can create an instance; it wraps the builder's accumulated state.
     */
    private AdRequest(Builder builder) {
        // build may be called more than once, and each call creates a new wrapper around the same
        // builder.a.
        this.b = new com.google.android.gms.ads.internal.client.e(builder.a);
    }

    public com.google.android.gms.ads.internal.client.e a() {
        return this.b;
    }

    /**
     * Setters return this so calls can be chained; build() ends the chain.
     */
    public static final class Builder {
        /**
         * Created together with the builder and never replaced; every setter writes into it.
         */
        private final com.google.android.gms.ads.internal.client.e.a a = new com.google.android.gms.ads.internal.client.e.a();

        public Builder() {
            // Every new builder starts with DEVICE_ID_EMULATOR passed to b.
            this.a.b(DEVICE_ID_EMULATOR);
        }

        /**
         * The extras are passed to a before the check, so they stay recorded even if the check
         * throws. For example, AdMobAdapter.class with _emulatorLiveAds set to true also passes
         * DEVICE_ID_EMULATOR to c, while any other adapter class skips that step.
         */
        public Builder addNetworkExtrasBundle(Class<? extends MediationAdapter> networkExtras, Bundle extras) {
            this.a.a(networkExtras, extras);
            // The && short-circuits, so extras is read only for AdMobAdapter; null networkExtras
            // throws NullPointerException at equals.
            if (networkExtras.equals(AdMobAdapter.class) && extras.getBoolean("_emulatorLiveAds")) {
                this.a.c(DEVICE_ID_EMULATOR);
            }
            return this;
        }

        public Builder addTestDevice(String deviceId) {
            this.a.a(deviceId);
            return this;
        }

        public AdRequest build() {
            return new AdRequest(this);
        }

        public Builder setBirthday(Date birthday) {
            this.a.a(birthday);
            return this;
        }

        /**
         * b(boolean) here and a(boolean) below forward the flag to the same-named methods of the
         * field a and return this for chaining.
         */
        public Builder b(boolean enabled) {
            this.a.b(enabled);
            return this;
        }

        public Builder setGender(int gender) {
            this.a.a(gender);
            return this;
        }

        public Builder setLocation(Location location) {
            this.a.a(location);
            return this;
        }

        public Builder setRequestAgent(String requestAgent) {
            this.a.b(requestAgent);
            return this;
        }

        public Builder a(boolean enabled) {
            this.a.a(enabled);
            return this;
        }
    }
}

// Stand-in for the ads SDK's ad request data: it records what the request builder was given.
package com.google.android.gms.ads.internal.client;

import android.location.Location;
import android.os.Bundle;

import com.google.android.gms.ads.mediation.MediationAdapter;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class e {

    /** Device id that stands for any emulator. */
    public static final String a_4 = "EMULATOR";

    final String requestAgent;
    final Set<String> testDevices;
    final Set<String> liveAdDevices;
    final Map<Class<? extends MediationAdapter>, Bundle> networkExtras;
    final Date birthday;
    final int gender;
    final Location location;
    final boolean flagA;
    final boolean flagB;

    public e(a builder) {
        requestAgent = builder.requestAgent;
        testDevices = Collections.unmodifiableSet(new HashSet<String>(builder.testDevices));
        liveAdDevices = Collections.unmodifiableSet(new HashSet<String>(builder.liveAdDevices));
        networkExtras = Collections.unmodifiableMap(
                new HashMap<Class<? extends MediationAdapter>, Bundle>(builder.networkExtras));
        birthday = builder.birthday;
        gender = builder.gender;
        location = builder.location;
        flagA = builder.flagA;
        flagB = builder.flagB;
    }

    /** Collects the request's values; each method only records its argument. */
    public static final class a {
        String requestAgent;
        final Set<String> testDevices = new HashSet<String>();
        final Set<String> liveAdDevices = new HashSet<String>();
        final Map<Class<? extends MediationAdapter>, Bundle> networkExtras =
                new HashMap<Class<? extends MediationAdapter>, Bundle>();
        Date birthday;
        int gender;
        Location location;
        boolean flagA;
        boolean flagB;

        /** Request agent (the request builder first passes a_4 here). */
        public void b(String requestAgent) {
            this.requestAgent = requestAgent;
        }

        /** Extras for the given adapter class. */
        public void a(Class<? extends MediationAdapter> adapter, Bundle extras) {
            networkExtras.put(adapter, extras);
        }

        /** Device that gets live ads although it is an emulator. */
        public void c(String deviceId) {
            liveAdDevices.add(deviceId);
        }

        /** Test device id. */
        public void a(String deviceId) {
            testDevices.add(deviceId);
        }

        public void a(Date birthday) {
            this.birthday = birthday;
        }

        public void b(boolean enabled) {
            this.flagB = enabled;
        }

        public void a(int gender) {
            this.gender = gender;
        }

        public void a(Location location) {
            this.location = location;
        }

        public void a(boolean enabled) {
            this.flagA = enabled;
        }
    }
}

package com.obsavo.ads;

import com.google.android.gms.ads.AdRequest;

public class AdRequestFactory {
    public static AdRequest.a createAdRequestBuilder() {
        AdRequest.a builder = new AdRequest.a();

        // Emulators receive test ads. Other devices get normal requests unless callers add their
        // own ids.
        builder.a(AdRequest.a_4);
        return builder;
    }
}

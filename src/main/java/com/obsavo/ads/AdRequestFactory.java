/*
 * Creates an AdMob request builder with the emulator registered as a test device, and leaves
 * building to the caller.
 */
package com.obsavo.ads;

import com.google.android.gms.ads.AdRequest;

public class AdRequestFactory {
    public static AdRequest.Builder createAdRequestBuilder() {
        AdRequest.Builder builder = new AdRequest.Builder();

        builder.addTestDevice(AdRequest.DEVICE_ID_EMULATOR);
        return builder;
    }
}

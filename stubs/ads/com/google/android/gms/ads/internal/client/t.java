// Stand-in for the ads SDK's wrapper that hands video lifecycle callbacks to a video controller.
package com.google.android.gms.ads.internal.client;

import com.google.android.gms.ads.j;

public class t {

    private final j.a callbacks;

    public t(j.a callbacks) {
        this.callbacks = callbacks;
    }
}

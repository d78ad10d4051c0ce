/*
 * Creates one ap at construction, and a() returns that same instance on every call.
 */
package com.google.android.gms.ads;

import com.google.android.gms.ads.internal.client.ap;
import com.google.android.gms.internal.mx;

@mx
public final class g {

    private final ap a = new ap();

    public ap a() {
        return a;
    }

}

// Stand-in for an ads SDK internal type held by com.google.android.gms.ads.g: empty.
package com.google.android.gms.ads.internal.client;

public class ap {
}

// Stand-in for the ads SDK's second (internal) ad listener type: a marker interface.
package com.google.android.gms.ads.internal.client;

/** A listener an interstitial can be given besides its AdListener. */
public interface a {
}

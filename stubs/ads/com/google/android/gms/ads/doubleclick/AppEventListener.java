// Stand-in for the ads SDK's app-event listener type: a marker interface, no events are sent.
package com.google.android.gms.ads.doubleclick;

/** Listener an interstitial can hold for ad events. */
public interface AppEventListener {
}

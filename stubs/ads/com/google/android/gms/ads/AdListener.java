// Stand-in for the ads SDK's ad listener: empty callbacks for subclasses to override.
package com.google.android.gms.ads;

public abstract class AdListener {

    /** The ad was closed. */
    public void onAdClosed() {
    }

    /** An ad was loaded. */
    public void onAdLoaded() {
    }

    /** Loading failed; errorCode 3 means no fill (no ad available). */
    public void onAdFailedToLoad(int errorCode) {
    }
}

package com.obsavo.ads2;

import com.google.android.gms.ads.AdListener;
import com.obsavo.callback.Callback2;

/**
 * The close callback gets null both from onAdClosed() and on load failure, so callers cannot tell the two
 * apart.
 */
class InterstitialListener extends AdListener {

    final InterstitialController owner;

    final Callback2 callback;

    InterstitialListener(InterstitialController controller, Callback2<Void> closeCallback)
    {
        this.owner = controller;
        this.callback = closeCallback;
    }

    @Override
    public void onAdClosed() {
        callback.onResult(null);
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        // owner.interstitial is non-null here, because this listener is only attached after the
        // interstitial is created.
        owner.interstitial.show();
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        callback.onResult(null);
    }
}

package com.obsavo.ads2;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.obsavo.observe.Action;
import com.obsavo.ads.AdRequestFactory;
import com.obsavo.callback.Callback2;

public class InterstitialController implements Action {

    InterstitialAd interstitial;

    /**
     * With a null context no interstitial is created, and run then does nothing. The ad unit id
     * comes from the string resource adUnitIdResource.
     */
    public InterstitialController(Context context, int adUnitIdResource, Callback2<Void> closeCallback)
    {
        if(context != null)
        {
            interstitial = new InterstitialAd(context);
            interstitial.setAdUnitId(context.getString(adUnitIdResource));

            interstitial.setAdListener(new InterstitialListener(this, closeCallback));
        }
    }

    @Override
    public void run()
    {
        // Each call sends a fresh load request.
        if(interstitial != null)
        {
            AdRequest request = AdRequestFactory.createAdRequestBuilder().build();
            interstitial.loadAd(request);
        }
    }
}

/*
 * Shows or hides a banner ad view by testing a policy against the app-wide ads settings. A pass
 * posts a ShowAdRunnable that later calls showAd, which makes the view visible and loads a fresh
 * request. A fail sets the view to GONE at once.
 */
package com.obsavo.ads2;

import android.os.Handler;
import android.view.View;

import com.cynelix.core.models.AdsSettings;
import com.cynelix.core.statics.AppConfig;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.obsavo.ads.AdRequestFactory;
import com.obsavo.observe.Observer;
import com.obsavo.conditions.AdPolicy;

public class AdVisibilityAction implements Observer<AdView> {

    private final AdPolicy<AdsSettings> visibilityPolicy;

    public AdVisibilityAction(AdPolicy<AdsSettings> visibilityPolicy)
    {
        this.visibilityPolicy = visibilityPolicy;
    }

    @Override
    public void accept(AdView adView) {
        AdsSettings settings = AppConfig.getInstance().getSettings();
        // Settings are fetched on every call, and the Handler below uses the calling thread's
        // Looper, so this must run on a thread that has one.
        if(visibilityPolicy.test(settings) == true) {
            // the ad is shown and loaded after a short delay
            new Handler().postDelayed(ShowAdRunnable.create(adView), 500L);
        }
        else {
            adView.setVisibility(View.GONE);
        }
    }

    static void showAd(AdView adView) {
        adView.setVisibility(View.VISIBLE);
        AdRequest request = AdRequestFactory.createAdRequestBuilder().build();
        adView.loadAd(request);
    }
}

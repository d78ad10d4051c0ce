/*
 * Observer that sends each value through WallpaperPreviewFragment.deliverWithAd with its stored ad
 * policy, context and downstream observer. The value therefore either waits behind an interstitial
 * ad or passes straight to the downstream observer.
 */
package com.cynelix.wallpapers3d.preview;

import android.content.Context;

import com.obsavo.conditions.AdPolicy;
import com.obsavo.observe.Observer;

final class AdGatedConsumer implements Observer {
    private final AdPolicy predicate;
    private final Context context;
    private final Observer consumer;

    private AdGatedConsumer(AdPolicy predicate, Context context, Observer consumer) {
        this.predicate = predicate;
        this.context = context;
        this.consumer = consumer;
    }

    public static Observer create(AdPolicy predicate, Context context, Observer consumer) {
        return new AdGatedConsumer(predicate, context, consumer);
    }

    @Override
    public void accept(Object object) {
        WallpaperPreviewFragment.deliverWithAd(predicate, context, consumer, object);
    }
}

/*
 * Delayed task that holds one ad view and, when run, hands it to AdVisibilityAction.showAd.
 */
package com.obsavo.ads2;

import com.google.android.gms.ads.AdView;

final class ShowAdRunnable implements Runnable {

    private final AdView view;

    private ShowAdRunnable(AdView view) {
        this.view = view;
    }

    public static Runnable create(AdView view) {
        return new ShowAdRunnable(view);
    }

    @Override
    public void run() {
        AdVisibilityAction.showAd(view);
    }
}

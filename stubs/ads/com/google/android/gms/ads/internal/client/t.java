// Stand-in for the ads SDK's wrapper that hands video lifecycle callbacks to a video controller.
package com.google.android.gms.ads.internal.client;

import com.google.android.gms.ads.VideoController;

public class t {

    private final VideoController.VideoLifecycleCallbacks callbacks;

    public t(VideoController.VideoLifecycleCallbacks callbacks) {
        this.callbacks = callbacks;
    }
}

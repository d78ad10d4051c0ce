/*
 * Keeps a video controller and the registered lifecycle callbacks under one lock, so callbacks set
 * before any controller exists are handed to it once a() installs it.
 */
package com.google.android.gms.ads;

import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.t;
import com.google.android.gms.internal.mx;

@mx
public final class VideoController {

    private com.google.android.gms.ads.internal.client.c b;
    /**
     * Lock guarding b and c, so controller and callbacks are set together.
     */
    private final Object a = new Object();
    private VideoLifecycleCallbacks c;

    /**
     * Java monitors are reentrant, so calling setVideoLifecycleCallbacks while this thread already
     * holds a cannot deadlock; that call sends the stored callbacks to the new controller.
     */
    public void a(com.google.android.gms.ads.internal.client.c controller) {
        synchronized (a) {
            this.b = controller;
            // Hand previously registered callbacks to the new controller
            if (c != null) {
                setVideoLifecycleCallbacks(c);
            }
        }
    }

    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks lifecycleCallbacks) {
        com.google.android.gms.common.internal.d.a(lifecycleCallbacks, "VideoLifecycleCallbacks may not be null.");
        synchronized (a) {
            // Stored even with no controller, so a later controller still receives them.
            this.c = lifecycleCallbacks;
            if (b != null) {
                try {
                    // A RemoteException is caught here, so the callbacks stay stored and the
                    // method still returns normally.
                    b.a(new t(lifecycleCallbacks));
                } catch (RemoteException e) {
                    com.google.android.gms.ads.internal.util.client.d.b("Unable to call setVideoLifecycleCallbacks on video controller.", e);
                }
            }
        }
    }

    public static abstract class VideoLifecycleCallbacks {
        public void onVideoEnd() {
        }
    }

}

// Stand-in for the ads SDK's video controller interface (no video is ever played here).
package com.google.android.gms.ads.internal.client;

import android.os.RemoteException;

public interface c {

    /** Sets the video lifecycle callbacks. */
    void a(t callbacks) throws RemoteException;
}

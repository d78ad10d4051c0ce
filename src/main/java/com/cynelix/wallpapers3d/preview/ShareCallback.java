/*
 * Empty result handler for the share statistics loader: both success and error are cast and passed
 * to methods that do nothing.
 */
package com.cynelix.wallpapers3d.preview;

import com.obsavo.api.ApiError;
import com.obsavo.callback.ResultCallback;

// The result of the share statistics request is ignored.
class ShareCallback implements ResultCallback {
    final ShareAction shareAction;

    ShareCallback(ShareAction shareAction) {
        this.shareAction = shareAction;
    }

    @Override
    public void onSuccess(Object o) {
        // Casting to Void succeeds only for null, so a non-null success payload throws
        // ClassCastException.
        onCompleted((Void) o);
    }

    @Override
    public void onError(Object o) {
        onDataReceived((ApiError) o);
    }

    public void onDataReceived(ApiError data) {

    }

    public void onCompleted(Void data) {

    }
}

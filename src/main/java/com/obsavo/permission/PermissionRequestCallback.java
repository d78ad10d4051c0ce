/*
 * Registers its result callback under request code 9723 when constructed. For each list it
 * receives, it reports success at once if the list is empty; otherwise it asks the system for
 * those permissions. The system's answer comes back through
 * PermissionResultRegistry.dispatchResult under the same code.
 */
package com.obsavo.permission;

import android.app.Activity;
import android.support.v4.app.ActivityCompat;

import com.obsavo.callback.ResultCallback;
import com.obsavo.observe.Observer;

import java.util.List;

public class PermissionRequestCallback implements Observer<List<String>> {
    private final Activity activity;
    private final ResultCallback<Void, List<String>> callback;

    public PermissionRequestCallback(Activity activity, PermissionResultRegistry registry, ResultCallback<Void, List<String>> callback) {
        this.activity = activity;
        this.callback = callback;
        // SparseArray.put replaces any callback already stored under 9723, so the most recently
        // constructed instance receives the results.
        registry.register(9723, callback);
    }

    @Override
    public void accept(List<String> strings) {
        if (strings.isEmpty()) {
            callback.onSuccess(null);
        } else {
            try {
                ActivityCompat.requestPermissions(activity, strings.toArray(new String[strings.size()]), 9723);
            } catch (Exception e) {
                // Any exception from the request reports all the given permissions to onError.
                callback.onError(strings);
            }
        }
    }

}

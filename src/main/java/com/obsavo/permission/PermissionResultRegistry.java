/*
 * Maps request codes to result callbacks. It turns a permissions result into onSuccess(null) when
 * nothing was denied, or onError with the denied names.
 */
package com.obsavo.permission;

import android.util.SparseArray;

import com.obsavo.callback.ResultCallback;

import java.util.ArrayList;
import java.util.List;

public final class PermissionResultRegistry {

    private SparseArray<ResultCallback<Void, List<String>>> callbacks = new SparseArray<>();

    public void register(int requestCode, ResultCallback<Void, List<String>> callback) {
        // A second register call with the same code replaces the first callback.
        callbacks.put(requestCode, callback);
    }

    public void dispatchResult(int requestCode, String[] permissions, int[] grantResults) {
        ResultCallback<Void, List<String>> callback = callbacks.get(requestCode);
        // Results for unregistered codes are ignored.
        if (callback != null) {
            List<String> denied = new ArrayList<>();
            // The loop runs over permissions.length, so grantResults must be at least that long;
            // for example, [A,B] with [0,-1] calls onError([B]).
            for (int i = 0; i < permissions.length; i++) {
                // Only entries equal to -1 count as denied; any other value is treated as granted.
                if (grantResults[i] == -1) {
                    denied.add(permissions[i]);
                }
            }
            if (denied.isEmpty()) {
                callback.onSuccess(null);
            } else {
                callback.onError(denied);
            }
        }
    }
}

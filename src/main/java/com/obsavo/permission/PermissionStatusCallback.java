/*
 * Turns a list of permission names into a map from each name to whether checkSelfPermission
 * currently reports it as granted, then passes that map to the callback.
 */
package com.obsavo.permission;

import android.content.Context;
import android.support.v4.app.ActivityCompat;

import com.obsavo.callback.Callback2;
import com.obsavo.observe.Observer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PermissionStatusCallback implements Observer<List<String>> {

    private final Context context;
    private final Callback2<Map<String, Boolean>> callback;

    public PermissionStatusCallback(Context context, Callback2<Map<String, Boolean>> callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void accept(List<String> strings) {
        Map<String, Boolean> map = new HashMap<>(strings.size());
        for (String item : strings) {
            // A result of 0 is stored as true and anything else as false; duplicate names collapse
            // into one key.
            map.put(item, ActivityCompat.checkSelfPermission(context, item) == 0);
        }
        callback.onResult(map);
    }
}

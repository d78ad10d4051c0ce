/*
 * Receives a list of permission names and queries
 * ActivityCompat.shouldShowRequestPermissionRationale on the activity for each one. It then
 * forwards the received list to the callback via onResult. In PermissionRequester it sits between
 * the denied-permission mapper and the empty-list filter.
 */
package com.obsavo.permission;

import android.app.Activity;
import android.support.v4.app.ActivityCompat;

import com.obsavo.callback.Callback2;
import com.obsavo.observe.Observer;

import java.util.ArrayList;
import java.util.List;

public class PermissionGrantedFilter implements Observer<List<String>> {
    private final Activity activity;
    private final Callback2<List<String>> callback;

    public PermissionGrantedFilter(Activity context, Callback2<List<String>> callback) {
        this.activity = context;
        this.callback = callback;
    }

    @Override
    public void accept(List<String> strings) {
        List filteredPermissions = new ArrayList();
        for (String permission : strings) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                filteredPermissions.add(permission);
            }
        }
        callback.onResult(strings);
    }
}

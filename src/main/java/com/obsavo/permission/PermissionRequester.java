/*
 * Builds the permission pipeline and returns its entry observer, a PermissionStatusCallback that
 * maps each permission name to whether it is currently granted. The resulting map reaches carrier,
 * which combines the denied-permission mapper with storage and PermissionGrantedFilter. The filter
 * then hands the list to an empty-list predicate. That predicate chooses between requestCallback
 * directly and toastingCallback, which shows a toast before calling requestCallback. The final
 * outcome reaches permissionCallback, either at once or through the registry under code 9723.
 */
package com.obsavo.permission;

import android.app.Activity;

import com.obsavo.callback.Callback2;
import com.obsavo.callback.Callbacks;
import com.obsavo.callback.ResultCallback;
import com.obsavo.convert.Converter2;
import com.obsavo.observe.FilterConsumer;
import com.obsavo.observe.Observer;
import com.obsavo.observe.Observers;
import com.obsavo.value.ValueHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class PermissionRequester {

    private final PermissionResultRegistry registry;
    final Activity activity;
    private final ResultCallback<Void, List<String>> permissionCallback;


    public PermissionRequester(Activity activity, PermissionResultRegistry registry, ResultCallback<Void, List<String>> callback) {
        this.activity = activity;
        this.registry = registry;
        permissionCallback = callback;
    }

    public Observer<List<String>> buildRequester() {
        ValueHolder<List<String>> storage = new ValueHolder<>();
        // Each buildRequester call creates a new PermissionRequestCallback, which registers again
        // under 9723, so the latest pipeline built receives the permission results.
        PermissionRequestCallback requestCallback = new PermissionRequestCallback(activity, registry, permissionCallback);
        ToastingCallback toastingCallback = new ToastingCallback(this, requestCallback);
        FilterConsumer emptyListFilter = FilterConsumer.filter(EmptyListPredicate.getInstance())
                .then(requestCallback)
                .otherwise(toastingCallback);
        PermissionGrantedFilter permissionGrantedFilter = new PermissionGrantedFilter(activity, Callbacks.of(emptyListFilter));
        Callback2 carrier = Callbacks.mapped(Observers.composite(new Observer[]{Observers.fromConsumer(storage), permissionGrantedFilter}),
                createDeniedMapper());
        return new PermissionStatusCallback(activity, carrier);
    }

    private static Converter2<Map<String, Boolean>, List<String>> createDeniedMapper() {
        return DeniedPermissionsMapper.getInstance();
    }

    static List getDeniedPermissions(Map map) {
        List deniedPermissions = new ArrayList();
        // For example, {A=true, B=false} gives [B]; the order follows the map's iteration order,
        // and a null value throws NullPointerException on unboxing.
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            if (!((Boolean) entry.getValue()).booleanValue()) {
                deniedPermissions.add(entry.getKey());
            }
        }
        return deniedPermissions;
    }
}

/*
 * ComponentDelegate for one fragment that finds the result dispatcher and permission registry
 * through FragmentLookup. It takes them from the nearest parent fragment, or otherwise from the
 * activity, that implements the matching owner interface. Each getter performs a fresh lookup and
 * throws if no host matches.
 */
package com.obsavo.fragment;

import android.support.v4.app.Fragment;

import com.obsavo.activity.ResultDispatcher;
import com.obsavo.activity.ResultDispatcherOwner;
import com.obsavo.component.ComponentDelegate;
import com.obsavo.lookup2.FragmentLookup;
import com.obsavo.permission.PermissionRegistryProvider;
import com.obsavo.permission.PermissionResultRegistry;

public class FragmentComponentProvider extends ComponentDelegate {
    private final Fragment fragment;

    public FragmentComponentProvider(Fragment fragment) {
        // The superclass receives the fragment's fully qualified class name.
        super(fragment.getClass().getName());
        this.fragment = fragment;
    }

    @Override
    public ResultDispatcher getResultDispatcher() {
        return FragmentLookup.find(fragment, ResultDispatcherOwner.class).getResultDispatcher();
    }

    /**
     * Same lookup as getResultDispatcher, exposed without the override.
     */
    public ResultDispatcher getActivityResultDispatcher() {
        return FragmentLookup.find(fragment, ResultDispatcherOwner.class).getResultDispatcher();
    }

    @Override
    public PermissionResultRegistry getPermissionRegistry() {
        return FragmentLookup.find(fragment, PermissionRegistryProvider.class).getPermissionRegistry();
    }
}

package com.obsavo.lookup2;

import android.support.v4.app.Fragment;

public final class FragmentLookup {

    /**
     * The fragment itself is never tested, only what n() returns from there on. A nearer match
     * wins over the object from j().
     */
    public static <T> T find(Fragment fragment, Class<T> cls) {
        T parent = findInParentChain(fragment, cls);
        if (parent == null) {
            Object activity = fragment.getActivity();
            // If j() returns null, getClass throws NullPointerException here.
            if (cls.isAssignableFrom(activity.getClass())) {
                return (T) activity;
            } else {
                throw new IllegalArgumentException("Class " + cls.getName() + " not found");
            }
        }
        return parent;
    }

    /**
     * Recurses until n() returns null, so its depth equals the nesting depth.
     */
    private static <T> T findInParentChain(Fragment fragment, Class<T> cls) {
        Fragment parent = fragment.getParentFragment();
        Object parentComponent = parent;
        if (parentComponent != null) {
            if (cls.isAssignableFrom(parentComponent.getClass())) {
                return (T) parentComponent;
            } else {
                return findInParentChain(parent, cls);
            }
        }
        return null;
    }
}

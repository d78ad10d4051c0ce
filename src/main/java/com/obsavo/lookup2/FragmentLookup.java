package com.obsavo.lookup2;

import android.support.v4.app.Fragment;

public final class FragmentLookup {

    /**
     * The fragment itself is never tested, only what getParentFragment() returns from there on. A nearer match
     * wins over the object from getActivity().
     */
    public static <T> T find(Fragment fragment, Class<T> cls) {
        T parent = findInParentChain(fragment, cls);
        if (parent == null) {
            Object activity = fragment.getActivity();
            // If getActivity() returns null, getClass throws NullPointerException here.
            if (cls.isAssignableFrom(activity.getClass())) {
                return (T) activity;
            } else {
                throw new IllegalArgumentException("Class " + cls.getName() + " not found");
            }
        }
        return parent;
    }

    /**
     * Recurses until getParentFragment() returns null, so its depth equals the nesting depth.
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

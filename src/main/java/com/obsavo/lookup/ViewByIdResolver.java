/*
 * Finds a view by id inside the view its parent provider returns. The lookup is repeated on every
 * get(), since nothing is cached here.
 */
package com.obsavo.lookup;

import android.view.View;

import com.obsavo.views.HostProvider;

public class ViewByIdResolver<V extends View> implements HostProvider {

    private final int id;
    private final HostProvider<? extends View> parent;

    @Override
    public Object get() {
        return findView();
    }

    public ViewByIdResolver(int id, HostProvider<? extends View> parent) {
        this.id = id;
        this.parent = parent;
    }

    public V findView() {
        final View parentValue = parent.get();
        // When the parent provider returns null, no lookup is made and null is returned.
        return parentValue != null? (V) parentValue.findViewById(id): null;
    }
}

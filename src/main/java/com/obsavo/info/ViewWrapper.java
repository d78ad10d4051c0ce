/*
 * Provider that returns one fixed view, so a container view can serve as the root for id lookups.
 */
package com.obsavo.info;

import android.view.View;

import com.obsavo.views.HostProvider;

final class ViewWrapper implements HostProvider
{
    final View view;

    ViewWrapper(View container)
    {
        this.view = container;
    }

    public Object get()
    {
        return getView();
    }

    public View getView()
    {
        return view;
    }
}

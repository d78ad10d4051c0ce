/*
 * Binding target that casts each bound value to String and hands it, with the stored HostProvider,
 * to AdminActivity.setTextView; a non-null value of another type throws ClassCastException.
 */
package com.cynelix.wallpapers3d;

import com.obsavo.views.HostProvider;
import com.obsavo.view.Observable;

final class AdminStringConsumer implements Observable {
    private final HostProvider source;

    private AdminStringConsumer(HostProvider source) {
        this.source = source;
    }

    public static Observable create(HostProvider source) {
        return new AdminStringConsumer(source);
    }

    @Override
    public void bind(Object value) {
        AdminActivity.setTextView(this.source, (String) value);
    }
}

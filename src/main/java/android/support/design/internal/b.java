package android.support.design.internal;

import android.view.View;

/**
 * Accessibility delegate for a navigation menu item view.
 */
class b extends android.support.v4.view.b {

    final NavigationMenuItemView itemView;

    b(NavigationMenuItemView itemView) {
        this.itemView = itemView;
    }

    @Override
    public void a(View view, com.obsavo.j.c info) {
        // The default info is filled first, so the item's value is added on top of it.
        super.a(view, info);
        info.a(this.itemView.c);
    }
}

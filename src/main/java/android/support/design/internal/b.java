/*
 * Accessibility delegate that marks a navigation item's node as checkable exactly when the item
 * view's checkable field is true, read each time the node info is built.
 */
package android.support.design.internal;

import android.view.View;

class b extends android.support.v4.view.AccessibilityDelegateCompat {

    final NavigationMenuItemView itemView;

    b(NavigationMenuItemView itemView) {
        this.itemView = itemView;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View view, android.support.v4.view.accessibility.AccessibilityNodeInfoCompat info) {
        super.onInitializeAccessibilityNodeInfo(view, info);
        info.setCheckable(this.itemView.checkable);
    }
}

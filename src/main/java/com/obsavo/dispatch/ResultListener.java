/*
 * Callback receiving an ActionTarget together with the fragment that requested it.
 */
package com.obsavo.dispatch;

import android.support.v4.app.Fragment;

public interface ResultListener {
    void deliver(ActionTarget actionTarget, Fragment requester);
}

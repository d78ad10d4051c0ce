package com.obsavo.permission;

import android.widget.Toast;

import com.obsavo.observe.Observer;

import java.util.List;

/**
 * Shows a short toast on the requester's activity, then forwards the same list unchanged to the
 * next observer.
 */
class ToastingCallback implements Observer<List<String>> {
    final PermissionRequester owner;
    final Observer next;

    ToastingCallback(PermissionRequester requester, Observer nextObserver) {
        owner = requester;
        next = nextObserver;
    }

    @Override
    public void accept(List<String> list) {
        Toast.makeText(owner.activity, "Udziel uprawnień!", 0).show();
        next.accept(list);
    }
}

/*
 * Routes results, each an ActionTarget together with its requesting fragment, to receivers keyed
 * by the fragment's tag. A result that arrives before its receiver registers is parked and handed
 * over when register is called.
 */
package com.obsavo.action;

import android.annotation.TargetApi;
import android.os.Build;
import android.support.v4.app.Fragment;
import android.util.Pair;

import com.obsavo.dispatch.ActionTarget;
import com.obsavo.dispatch.ResultListener;

import java.util.HashMap;
import java.util.Map;

@Deprecated
public class LifecycleRegistry implements ResultListener {
    private Map<String, Pair<ActionTarget, Fragment>> pendingResults = new HashMap<>();
    private Map<String, ResultListener> receivers = new HashMap<>(0);

    /**
     * Registers the receiver for id and hands it the pair parked under that id, if any.
     */
    public void register(String id, ResultListener receiver) {
        // A later register with the same id replaces the receiver. The pending pair is removed
        // from the map, so it is delivered at most once.
        receivers.put(id, receiver);
        Pair<ActionTarget, Fragment> pending = pendingResults.remove(id);
        if (pending != null) {
            receiver.deliver(pending.first, pending.second);
        }
    }

    @Override
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public void deliver(ActionTarget actionTarget, Fragment requester) {
        // The requester's id picks the receiver. With none registered, the pair is parked under
        // that id, replacing any earlier pending pair.
        String id = requester.getTag();
        ResultListener listener = receivers.get(id);
        if (listener != null) {
            listener.deliver(actionTarget, requester);
        } else {
            // Only the latest pair is kept: two results for an unregistered tag leave just the
            // second. HashMap also accepts a null tag as a key.
            pendingResults.put(id, new Pair<>(actionTarget, requester));
        }
    }
}

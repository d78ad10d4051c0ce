package com.obsavo.dispatch;

import android.annotation.TargetApi;
import android.support.v4.app.p;
import android.util.Pair;

import java.util.HashMap;
import java.util.Map;

@Deprecated
public class ResultDispatcher implements ResultListener {
    private Map<String, Pair<ActionTarget, p>> pendingResults = new HashMap<>();
    private Map<String, ResultListener> receivers = new HashMap<>(0);

    @Override
    @TargetApi(11)
    public void deliver(ActionTarget actionTarget, p requester) {
        // The requester's id picks the receiver. With none registered, the pair is parked under
        // that id, replacing any earlier pending pair.
        String id = requester.g();
        ResultListener listener = receivers.get(id);
        if (listener != null) {
            listener.deliver(actionTarget, requester);
        } else {
            pendingResults.put(id, new Pair<>(actionTarget, requester));
        }
    }
}

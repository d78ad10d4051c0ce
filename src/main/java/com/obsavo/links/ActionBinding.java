/*
 * Adapts any Action to the Binding type; run delegates directly each time it is called.
 */
package com.obsavo.links;

import com.obsavo.observe.Action;

/**
 * Runs an action as a binding step.
 */
public class ActionBinding implements Binding {

    private final Action action;

    public ActionBinding(Action action) {
        this.action = action;
    }

    @Override
    public void run() {
        action.run();
    }
}

/*
 * Adapts an Action into an Observer: every accept runs the action once through
 * Observers.runSingle, which ignores the value.
 */
package com.obsavo.observe;

final class ActionConsumer implements Observer {

    private final Action action;

    private ActionConsumer(final Action action) {
        this.action = action;
    }

    public static Observer create(final Action action) {
        return new ActionConsumer(action);
    }

    @Override
    public void accept(final Object value) {
        Observers.runSingle(action, value);
    }
}

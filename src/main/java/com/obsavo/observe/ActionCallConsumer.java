/*
 * Adapts an Action into an Observer: each accepted value runs the action once through
 * Observers.runAction, and the value itself is discarded.
 */
package com.obsavo.observe;

final class ActionCallConsumer implements Observer {

    private final Action action;

    private ActionCallConsumer(final Action action) {
        this.action = action;
    }

    public static Observer create(final Action action) {
        return new ActionCallConsumer(action);
    }

    @Override
    public void accept(final Object value) {
        Observers.runAction(action, value);
    }
}

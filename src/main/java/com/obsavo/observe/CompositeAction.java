/*
 * Action that runs its stored array of actions in order, through Observers.runAll, each time run
 * is called.
 */
package com.obsavo.observe;

final class CompositeAction implements Action {

    private final Action[] actions;

    private CompositeAction(final Action[] actions) {
        this.actions = actions;
    }

    public static Action create(final Action[] actions) {
        return new CompositeAction(actions);
    }

    @Override
    public void run() {
        Observers.runAll(actions);
    }
}

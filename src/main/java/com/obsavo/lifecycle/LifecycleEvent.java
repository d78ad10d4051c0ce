/*
 * Declared in lifecycle order, so ordinal() follows it, with ON_CREATE at 0.
 */
package com.obsavo.lifecycle;

/**
 * The lifecycle callbacks that activities and fragments publish.
 */
public enum LifecycleEvent {
    ON_CREATE,
    ON_START,
    ON_RESTART,
    ON_RESUME,
    ON_PAUSE,
    ON_SAVE_STATE_INSTANCE,
    ON_STOP,
    ON_DESTROY
}

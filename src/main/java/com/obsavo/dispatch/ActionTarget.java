/*
 * Pairs a target kind with an optional extras bundle; the one-argument constructor leaves extras
 * null.
 */
package com.obsavo.dispatch;

import android.os.Bundle;

public class ActionTarget {

    private final Kind type;

    public enum Kind {
        Button,
    }

    private final Bundle extras;

    public ActionTarget(Kind kind, Bundle bundle) {
        this.extras = bundle;
        this.type = kind;
    }

    public ActionTarget(Kind kind) {
        this(kind, null);
    }
}

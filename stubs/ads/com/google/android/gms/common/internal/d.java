// Stand-in for the ads SDK's precondition helper: a null check.
package com.google.android.gms.common.internal;

public final class d {

    private d() {
    }

    /** Returns ref, or throws NullPointerException with the message when ref is null. */
    public static <T> T a(T ref, Object message) {
        if (ref == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return ref;
    }
}

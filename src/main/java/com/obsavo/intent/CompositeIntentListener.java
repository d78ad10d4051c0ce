/*
 * Fans one Intent out to an array of IntentListener objects, calling each in array order; of()
 * builds one from varargs.
 */
package com.obsavo.intent;

import android.content.Intent;

public class CompositeIntentListener implements IntentListener{
    /**
     * The array is kept by reference, so changes the caller makes to it after construction show up
     * here.
     */
    private final IntentListener[] listeners;

    public CompositeIntentListener(IntentListener[] listeners) {
        this.listeners = listeners;
    }

    @Override
    public void onIntent(Intent intent) {
        for (IntentListener listener : listeners) {
            listener.onIntent(intent);
        }
    }

    public static CompositeIntentListener of(IntentListener... listeners) {
        return new CompositeIntentListener(listeners);
    }
}

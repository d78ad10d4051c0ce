/*
 * Callback that receives each Intent a caller passes to onIntent.
 */
package com.obsavo.intent;

import android.content.Intent;

public interface IntentListener {
    void onIntent(Intent intent);
}

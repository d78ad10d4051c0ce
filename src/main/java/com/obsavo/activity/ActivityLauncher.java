/*
 * Starts an activity of a given class with an Intent that a listener fills in first.
 */
package com.obsavo.activity;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;

import com.obsavo.intent.IntentListener;

public final class ActivityLauncher {

  private static void startIntent(Activity activity, Class<? extends Activity> target, Intent intent) {
    // Set after the listener runs, so it replaces any component the listener chose.
    intent.setComponent(new ComponentName(activity, target));
    activity.startActivity(intent);
  }

  public static void launch(Activity activity, Class<? extends Activity> target, IntentListener listener) {
    Intent intent = new Intent();
    listener.onIntent(intent);
    startIntent(activity, target, intent);
  }

}

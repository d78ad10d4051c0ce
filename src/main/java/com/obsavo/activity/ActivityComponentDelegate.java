/*
 * Builds a component delegate whose state key is the activity's fully qualified class name.
 */
package com.obsavo.activity;

import android.app.Activity;

import com.obsavo.component.ComponentDelegate;

public class ActivityComponentDelegate extends ComponentDelegate {

  public ActivityComponentDelegate(Activity activity) {
    super(activity.getClass().getName());
  }

}

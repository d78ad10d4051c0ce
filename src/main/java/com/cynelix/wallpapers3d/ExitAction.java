/*
 * Wraps a MainActivity as an Action, so that running it calls the activity's superBackPressed and
 * back handling can be passed around and invoked later.
 */
package com.cynelix.wallpapers3d;

import com.obsavo.observe.Action;

final class ExitAction implements Action {
  public static Action create(MainActivity activity) {
    return new ExitAction(activity);
  }

  private final MainActivity activity;

  private ExitAction(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    activity.superBackPressed();
  }
}

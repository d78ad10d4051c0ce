/*
 * Provides a view looked up by id on the activity at each get call, so nothing is cached.
 */
package com.obsavo.activity;

import com.obsavo.views.HostProvider;

class ViewFinder implements HostProvider {

  final BaseComponentActivity activity;
  final int viewId;

  ViewFinder(BaseComponentActivity activity, int viewId) {
    this.activity = activity;
    this.viewId = viewId;
  }

  @Override
  public Object get() {
    return activity.findViewById(viewId);
  }

}

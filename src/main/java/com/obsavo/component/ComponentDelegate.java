/*
 * Holds one component's registries, creating each on first request and returning that same
 * instance afterwards, plus a state restorer keyed by the tag given at construction.
 */
package com.obsavo.component;

import android.os.Bundle;

import com.obsavo.action.LifecycleRegistry;
import com.obsavo.activity.LifecycleRegistryOwner;
import com.obsavo.activity.ResultDispatcher;
import com.obsavo.activity.ResultDispatcherOwner;
import com.obsavo.android.dialogs.modern.DialogManager;
import com.obsavo.permission.PermissionRegistryProvider;
import com.obsavo.permission.PermissionResultRegistry;

public class ComponentDelegate implements ResultDispatcherOwner, LifecycleRegistryOwner, PermissionRegistryProvider {

  private boolean restored;
  private LifecycleRegistry lifecycleRegistry;
  private StateRestorer stateRestorer;
  private DialogManager dialogManager;
  private ResultDispatcher resultDispatcher;
  private PermissionResultRegistry permissionRegistry;

  public ComponentDelegate(String componentTag) {
    // The tag becomes the bundle key, so components with different tags can save into one bundle
    // without clashing.
    stateRestorer = new StateRestorer(componentTag);
  }

  public void restoreState(Bundle savedInstanceState) {

    // Only records that a restore was requested; the bundle is not read here.
    if (!restored) {
      restored = true;
    }

  }

  @Override
  public LifecycleRegistry getLifecycleRegistry() {

    // Created on first call, so this getter never returns null; the other registry getters follow
    // the same pattern.
    if (lifecycleRegistry== null) {
      lifecycleRegistry = new LifecycleRegistry();
    }

    return lifecycleRegistry;
  }


  public DialogManager getDialogManager() {
    if (dialogManager == null) {
      dialogManager = new DialogManager();
    }
    return dialogManager;
  }

  @Override
  public ResultDispatcher getResultDispatcher() {

    if (resultDispatcher == null) {
      resultDispatcher = new ResultDispatcher();
    }

    return resultDispatcher;
  }

  @Override
  public PermissionResultRegistry getPermissionRegistry() {
    if (permissionRegistry == null) {
      permissionRegistry = new PermissionResultRegistry();
    }
    return permissionRegistry;
  }

  public StateRestorer getStateRestorer() {
    return stateRestorer;
  }
}

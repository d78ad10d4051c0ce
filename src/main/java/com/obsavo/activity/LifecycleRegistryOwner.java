/*
 * Exposes a lifecycle registry from its implementer.
 */
package com.obsavo.activity;

import com.obsavo.action.LifecycleRegistry;

public interface LifecycleRegistryOwner {

  public LifecycleRegistry getLifecycleRegistry();
}

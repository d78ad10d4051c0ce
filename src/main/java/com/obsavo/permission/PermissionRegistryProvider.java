/*
 * Implemented by hosts that expose a PermissionResultRegistry to FragmentComponentProvider.
 */
package com.obsavo.permission;

public interface PermissionRegistryProvider {

    PermissionResultRegistry getPermissionRegistry();

}

/*
 * Stateless singleton converter from a map of permission names to grant flags into the list of
 * denied names, delegating to PermissionRequester.getDeniedPermissions.
 */
package com.obsavo.permission;

import java.util.Map;

import com.obsavo.convert.Converter2;

final class DeniedPermissionsMapper implements Converter2 {
    private static final DeniedPermissionsMapper instance = new DeniedPermissionsMapper();

    private DeniedPermissionsMapper() {
    }

    public static Converter2 getInstance() {
        return instance;
    }

    @Override
    public Object convert(Object obj) {
        return PermissionRequester.getDeniedPermissions((Map) obj);
    }
}

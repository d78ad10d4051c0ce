/*
 * Stateless singleton Converter2 for the admin screen's GID view. It casts its input to
 * AdsSettings and returns AdminActivity.getDeviceId, which yields the stored device UUID. An input
 * of another type throws ClassCastException.
 */
package com.cynelix.wallpapers3d;

import com.cynelix.core.models.AdsSettings;
import com.obsavo.convert.Converter2;

final class DeviceIdFunction implements Converter2 {
    private static final DeviceIdFunction instance = new DeviceIdFunction();

    private DeviceIdFunction() {

    }

    public static Converter2 getInstance() {
        return instance;
    }

    @Override
    public Object convert(Object argument) {
        return AdminActivity.getDeviceId((AdsSettings) argument);
    }
}

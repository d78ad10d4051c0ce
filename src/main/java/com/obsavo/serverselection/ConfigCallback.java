/*
 * Shared singleton that receives the address config picked by server selection and hands it to
 * ServerLoadAction.storeConfig, which writes it into the AppConfig URLs.
 */
package com.obsavo.serverselection;

import com.cynelix.core.models.AddressConfig;
import com.obsavo.callback.Callback2;

final class ConfigCallback implements Callback2<AddressConfig> {
    private static final ConfigCallback INSTANCE = new ConfigCallback();

    private ConfigCallback() {
    }

    @Override
    public void onResult(AddressConfig config) {
        ServerLoadAction.storeConfig(config);
    }

    public static Callback2<AddressConfig> getInstance() {
        return INSTANCE;
    }

}

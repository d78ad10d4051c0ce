/*
 * Ads settings that also carry the address configuration AppConfig.updateSettings stores and
 * saves.
 */
package com.cynelix.core.models;

public interface ExtendedSettings extends AdsSettings {
    AddressConfig getUrls();
}

/*
 * Decides whether list ads are shown by reading the flag from AdsSettings; the one shared instance
 * is created when the class loads and serves every caller.
 */
package com.cynelix.wallpapers3d;

import com.cynelix.core.models.AdsSettings;
import com.obsavo.conditions.AdPolicy;

final class ListAdsPolicy implements AdPolicy {
  public static AdPolicy getInstance() {
    return INSTANCE;
  }

  private static final ListAdsPolicy INSTANCE = new ListAdsPolicy();

  private ListAdsPolicy() {

  }

  /**
   * Stateless singleton. The input must be an AdsSettings, otherwise the cast throws
   * ClassCastException.
   */
  @Override
  public boolean test(Object input) {
    return ((AdsSettings) input).isListAdsEnabled();
  }
}

/*
 * An Observer that keeps the HostProvider it was created with and passes each TabLayout it
 * receives, together with that provider, to MainActivity.bindTabs.
 */
package com.cynelix.wallpapers3d;

import android.support.design.widget.TabLayout;

import com.obsavo.observe.Observer;
import com.obsavo.views.HostProvider;

final class TabLayoutBinder implements Observer<TabLayout> {
  public static Observer<TabLayout> create(HostProvider host) {
    return new TabLayoutBinder(host);
  }

  private final HostProvider provider;

  private TabLayoutBinder(HostProvider host) {
    provider = host;
  }

  @Override
  public void accept(TabLayout tabLayout) {
    MainActivity.bindTabs(provider, tabLayout);
  }
}

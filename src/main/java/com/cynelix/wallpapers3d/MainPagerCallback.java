/*
 * Observer that receives a ViewPager and passes it, with the stored TabPagerAdapter, to
 * MainActivity.bindPagerAdapter; a non-null value that is not a ViewPager fails the cast with
 * ClassCastException.
 */
package com.cynelix.wallpapers3d;

import android.support.v4.view.ViewPager;

import com.obsavo.adapter.TabPagerAdapter;
import com.obsavo.observe.Observer;

final class MainPagerCallback implements Observer {
    private final TabPagerAdapter pagerAdapter;

    private MainPagerCallback(TabPagerAdapter pagerAdapter) {
        this.pagerAdapter = pagerAdapter;
    }

    public static Observer create(TabPagerAdapter pagerAdapter) {
        return new MainPagerCallback(pagerAdapter);
    }

    @Override
    public void accept(Object it) {
        MainActivity.bindPagerAdapter(this.pagerAdapter, (ViewPager) it);
    }
}

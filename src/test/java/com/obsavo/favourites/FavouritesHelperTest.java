/*
 * Stores, lists and removes favourites through FavouritesHelper's setter and status functions,
 * with the app's Robolectric context. Saving two entries lists the later one first, and clearing
 * one leaves only the other.
 */
package com.obsavo.favourites;

import android.content.Context;

import com.cynelix.core.models.WallpaperEntry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class FavouritesHelperTest {
    @Test
    public void favouritesAreStoredListedNewestFirstAndRemoved() {
        Context context = RuntimeEnvironment.getApplication();
        WallpaperEntry lake = new WallpaperEntry(1001, 50);
        WallpaperEntry lion = new WallpaperEntry(1014, 75);
        FavouritesHelper.favouriteSetter(context, () -> lake).accept(true);
        FavouritesHelper.favouriteSetter(context, () -> lion).accept(true);
        // lion was added last, so it comes first.
        assertEquals(Arrays.asList(lion, lake), FavouritesHelper.getFavourites(context));
        assertTrue(FavouritesHelper.favouriteStatus(context, () -> lake).get());
        // Passing false removes the entry; the status and the list both reflect the removal
        // straight away.
        FavouritesHelper.favouriteSetter(context, () -> lake).accept(false);
        assertFalse(FavouritesHelper.favouriteStatus(context, () -> lake).get());
        assertEquals(Arrays.asList(lion), FavouritesHelper.getFavourites(context));
    }
}

/*
 * Exercises the loaders directly under Robolectric; only the server configuration test needs an
 * activity. Each test starts a loader with callbacks that record into a local list or array. It
 * then polls that record through AppRun.until while the main looper runs, so results from
 * background threads and results posted to the main thread are both seen. The load helper is
 * shared by the ranking, search and statistics tests and reads only the first list delivered.
 */
package com.cynelix.core.loaders;

import android.app.Activity;

import com.cynelix.core.loaders.statistics.FavouriteStatisticsLoader;
import com.cynelix.core.loaders.statistics.StatisticsEvent;
import com.cynelix.core.loaders.wallpaperList.WallpaperListFetchLoader;
import com.cynelix.core.loaders.wallpaperList.WallpaperListLoader;
import com.cynelix.core.loaders.wallpaperList.WallpaperListRequest;
import com.cynelix.core.models.AdPosition;
import com.cynelix.core.models.AdsSettings;
import com.cynelix.core.models.WallpaperEntry;
import com.cynelix.core.models.WallpaperTab;
import com.cynelix.core.statics.AppConfig;
import com.cynelix.wallpapers3d.AppRun;
import com.obsavo.api.ApiError;
import com.obsavo.callback.Callbacks;
import com.obsavo.serverselection.ServerLoadAction;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LoadersTest {

    /**
     * Returns the wallpaper ids of the first list delivered for the tab and query. Errors are
     * dropped, so a failing load ends in the until timeout rather than an exception here.
     */
    static List<Integer> load(WallpaperTab tab, String query, boolean refresh) {
        List<List<WallpaperEntry>> result = new ArrayList<>();
        new WallpaperListLoader(RuntimeEnvironment.getApplication(), Callbacks.of(result::add, error -> { }))
                .load(null, new WallpaperListRequest(refresh, 1, tab, query));
        List<Integer> ids = new ArrayList<>();
        // The probe stays null until the success callback has added a list, then yields that list.
        for (WallpaperEntry entry : AppRun.until(() -> result.isEmpty() ? null : result.get(0))) {
            ids.add(entry.getWallpaperId());
        }
        return ids;
    }

    @Test
    public void theListParsesIntoThreeRankings() {
        List<Integer> newest = load(WallpaperTab.NEW, null, true);
        assertEquals(Arrays.asList(1013, 1020, 1019, 1018), newest.subList(0, 4));
        assertEquals(20, newest.size());
        assertEquals(Integer.valueOf(1005), load(WallpaperTab.BEST, null, false).get(0));
        assertEquals(Integer.valueOf(1007), load(WallpaperTab.TOP_DOWNLOAD, null, false).get(0));
    }

    @Test
    public void aCachedListIsDeliveredOnce() {
        load(WallpaperTab.NEW, null, true);
        List<List<WallpaperEntry>> result = new ArrayList<>();
        new WallpaperListLoader(RuntimeEnvironment.getApplication(), Callbacks.of(result::add, error -> { }))
                .load(null, new WallpaperListRequest(false, 1, WallpaperTab.BEST, null));
        int[] ticks = {0};
        // The probe turns true either on a second delivery or on the 25th round. When nothing else
        // arrives, the wait therefore lasts about 25 looper steps of 20 ms, and the assertion then
        // demands that exactly one list came.
        AppRun.until(() -> result.size() > 1 || ++ticks[0] == 25);
        assertEquals(1, result.size());
    }

    @Test
    public void searchReturnsOnlyMatchingIds() {
        assertEquals(Arrays.asList(1020, 1001), load(WallpaperTab.SEARCH, "jezioro", false));
        // A query that matches nothing must still succeed and deliver an empty list, because load
        // waits for a delivered list.
        assertEquals(new ArrayList<Integer>(), load(WallpaperTab.SEARCH, "nothing like this", false));
    }

    @Test
    public void favouriteStatisticsMoveAWallpaperUpTheBestRanking() {
        List<Integer> best = load(WallpaperTab.BEST, null, true);
        // The id in the bottom position is the one to be pushed upward.
        int last = best.get(best.size() - 1);
        // Up to 50 rounds. Each round reloads BEST with refresh and stops as soon as that id has
        // left the last position.
        for (int i = 0; i < 50 && load(WallpaperTab.BEST, null, true).indexOf(last) == best.size() - 1; i++) {
            boolean[] sent = {false};
            new FavouriteStatisticsLoader(Callbacks.of(v -> sent[0] = true, e -> { }))
                    .accept(new StatisticsEvent(last, true));
            // Only success sets the flag, so a failed statistics call surfaces as the until
            // timeout.
            AppRun.until(() -> sent[0]);
        }
        assertTrue(load(WallpaperTab.BEST, null, true).indexOf(last) < best.size() - 1);
    }

    @Test
    public void serverConfigurationIsKeptAcrossARestart() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        boolean[] done = {false};
        new ServerLoadAction(activity, visible -> { }, result -> done[0] = true).run();
        AppRun.until(() -> done[0]);
        // Rebuilds the singletons from what was stored, so the assertions below read persisted
        // settings rather than the ones held in memory.
        AppRun.freshProcess();
        AdsSettings restored = AppConfig.getInstance().getSettings();
        assertEquals(AdPosition.BEFORE, restored.getDownloadAdsPosition());
        assertEquals(AdPosition.NONE, restored.getShareAdsPosition());
        assertEquals(AdPosition.AFTER, restored.getSetWallpaperAdsPosition());
        assertEquals(30, restored.getPreviewAdsCount());
        assertEquals(false, restored.isListAdsEnabled());
        assertEquals("http://gallery.example/android/wejdz.php?gid=[GID]&jezyk=[JEZYK]&licz=[LICZ]", restored.getEnterUrl());
        // The id 5 is substituted into the stored URL patterns.
        assertEquals("http://cdn1.host.example/jpeg/share/5.jpg", AppConfig.getInstance().getShareUrl(5));
        assertEquals("http://info.host.example/android/info.php?id=5&jezyk=en", AppConfig.getInstance().getInfoUrl(5));
    }

    @Test
    public void anHttpErrorReachesTheErrorCallback() {
        Object[] error = {null};
        new WallpaperListFetchLoader(Callbacks.of(list -> { }, e -> error[0] = e))
                .accept("http://cdn1.host.example/android/missing.html");
        // The success callback ignores its list, so only the error path can end the wait.
        assertTrue(AppRun.until(() -> error[0]) instanceof ApiError);
    }
}

/*
 * Drives the launched main screen end to end against the server TestApp provides. It checks the
 * tabs, the ranking grids, refresh, saved scroll position, favourites, search, opening a preview,
 * and the enter and exit dialogs. Grids are found by walking the fragment tree for the fragment
 * whose arguments name the wanted tab. Their contents are read by binding every adapter position
 * into a fresh holder and pulling the wallpaper id out of the image request. StartApp reuses grid
 * and ids, so changes here affect it too.
 */
package com.cynelix.wallpapers3d;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.webkit.WebView;
import android.widget.AutoCompleteTextView;

import com.cynelix.core.models.WallpaperEntry;
import com.cynelix.core.models.WallpaperTab;
import com.cynelix.core.statics.BaseAppContext;
import com.cynelix.wallpapers3d.preview.SelectedWallpaperManipulator;
import com.cynelix.wallpapers3d.preview.WallpaperIdsManipulator;
import com.cynelix.wallpapers3d.preview.WallpaperPreviewActivity;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.obsavo.android.dialogs.modern.ModernDialog;
import com.obsavo.favourites.FavouritesHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import hd.cynelix.tapety_3d_vectorial.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    static RecyclerView grid(MainActivity activity, WallpaperTab tab) {
        return grid(activity.getSupportFragmentManager().getFragments(), tab);
    }

    /**
     * Depth-first search. A fragment with arguments and a view is matched on its list-type
     * argument; otherwise its child fragments are searched. Null means no matching fragment has a
     * view yet, and callers treat that as not ready.
     */
    static RecyclerView grid(List<Fragment> fragments, WallpaperTab tab) {
        for (Fragment fragment : fragments) {
            if (fragment.getArguments() != null && fragment.getView() != null
                    && tab == fragment.getArguments().getSerializable("WallpaperListFragment.ARG_LIST_TYPE")) {
                return fragment.getView().findViewById(R.id.gridView);
            }
            RecyclerView child = grid(fragment.getChildFragmentManager().getFragments(), tab);
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    /**
     * Reads ids from the adapter rather than from the visible children, so every position counts,
     * including ones scrolled off screen.
     */
    static List<Integer> ids(RecyclerView grid) {
        List<Integer> ids = new ArrayList<>();
        RecyclerView.Adapter<?> adapter = grid.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // A new holder of view type 0 for each position leaves the RecyclerView's own children
            // untouched. The raw Adapter cast lets bindViewHolder accept the holder despite the
            // wildcard type.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(grid, 0);
            ((RecyclerView.Adapter) adapter).bindViewHolder(holder, i);
            // The controller's description contains the thumbnail request, and the regex keeps the
            // digits of the file name, so a string holding /jpeg/lista/1013.jpg gives 1013. A
            // string without that pattern stays whole, and Integer.valueOf then throws.
            ids.add(Integer.valueOf(((SimpleDraweeView) holder.itemView).getController().toString().replaceAll(".*uri=http://[^/]+/jpeg/lista/(\\d+)\\.jpg.*", "$1")));
        }
        return ids;
    }

    static RecyclerView loadedGrid(MainActivity activity, WallpaperTab tab) {
        ((ViewPager) activity.findViewById(R.id.pager)).setCurrentItem(tab.ordinal());
        // Waits until the tab's fragment has a view and its adapter holds at least one item.
        return AppRun.until(() -> {
            RecyclerView grid = grid(activity, tab);
            return grid != null && grid.getAdapter().getItemCount() > 0 ? grid : null;
        });
    }

    @Test
    public void startShowsToolbarAndFiveTabs() {
        MainActivity activity = AppRun.launch().get();
        assertEquals(32, BaseAppContext.getDeviceUuid().length());
        assertNotNull(BaseAppContext.getComponent());
        assertTrue(Fresco.hasBeenInitialized());
        assertEquals("", activity.getSupportActionBar().getTitle());
        assertNotNull(activity.getSupportActionBar().getThemedContext());
        TabLayout tabs = activity.findViewById(R.id.id_tabs);
        assertEquals(5, tabs.getTabCount());
        assertEquals(Arrays.asList("New", "Best", "Top downloads"), Arrays.asList(
                tabs.getTabAt(0).getText().toString(), tabs.getTabAt(1).getText().toString(), tabs.getTabAt(2).getText().toString()));
        for (int i = 3; i < 5; i++) {
            // The last two tabs carry no words: their text is a span holding exactly one image
            // over its first character.
            Spanned icon = (Spanned) tabs.getTabAt(i).getText();
            assertEquals(1, icon.getSpans(0, 1, ImageSpan.class).length);
        }
    }

    @Test
    public void rankingTabsShowTheirOrderWithThumbnails() {
        MainActivity activity = AppRun.launch().get();
        RecyclerView newest = loadedGrid(activity, WallpaperTab.NEW);
        assertEquals(activity.getResources().getInteger(R.integer.number_of_columns), ((GridLayoutManager) newest.getLayoutManager()).getSpanCount());
        assertEquals(1, newest.getItemDecorationCount());
        List<Integer> byDate = ids(newest);
        assertEquals(Integer.valueOf(1013), byDate.get(0));
        List<Integer> byLikes = ids(loadedGrid(activity, WallpaperTab.BEST));
        assertEquals(Integer.valueOf(1005), byLikes.get(0));
        List<Integer> byDownloads = ids(loadedGrid(activity, WallpaperTab.TOP_DOWNLOAD));
        assertEquals(Integer.valueOf(1007), byDownloads.get(0));
        assertEquals(20, byDownloads.size());
    }

    /**
     * Hands the call a Runnable that flips a flag, then waits until it has run, whichever callback
     * runs it.
     */
    static void waitFor(java.util.function.Consumer<Runnable> call) {
        boolean[] done = {false};
        call.accept(() -> done[0] = true);
        AppRun.until(() -> done[0]);
    }

    @Test
    public void pullToRefreshReloadsFromTheServer() throws Exception {
        MainActivity activity = AppRun.launch().get();
        RecyclerView top = loadedGrid(activity, WallpaperTab.TOP_DOWNLOAD);
        List<Integer> before = ids(top);
        int last = before.get(before.size() - 1);
        SwipeRefreshLayout swipe = (SwipeRefreshLayout) top.getParent();
        // The refresh listener is private, so it is read by reflection and called the way a pull
        // gesture would call it.
        java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        // Up to 50 rounds. Each round records one download of the bottom wallpaper, then
        // refreshes, and the loop stops once that wallpaper has left the last position.
        for (int i = 0; i < 50 && ids(top).indexOf(last) == before.size() - 1; i++) {
            // Both success and error end the wait, so a failed statistics call still leads to a
            // refresh.
            waitFor(done -> new com.cynelix.core.loaders.statistics.DownloadStatisticsLoader(
                    com.obsavo.callback.Callbacks.of(v -> done.run(), e -> done.run()))
                    .accept(new com.cynelix.core.loaders.statistics.StatisticsEvent(last)));
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
            // onRefresh must show the spinner at once, before any reply arrives; the next wait
            // lasts until the reload turns it off.
            assertTrue(swipe.isRefreshing());
            AppRun.until(() -> !swipe.isRefreshing());
        }
        assertTrue(ids(top).indexOf(last) < before.size() - 1);
    }

    @Test
    public void listPositionIsSavedAndRestored() {
        ActivityController<MainActivity> controller = AppRun.launch();
        RecyclerView newest = loadedGrid(controller.get(), WallpaperTab.NEW);
        // Scrolling takes effect only at layout, so the grid is measured and laid out in a 480 by
        // 800 box to make the first visible position real.
        newest.scrollToPosition(12);
        newest.measure(0, 0);
        newest.layout(0, 0, 480, 800);
        int first = ((GridLayoutManager) newest.getLayoutManager()).findFirstVisibleItemPosition();
        assertTrue(first > 0);
        // recreate goes through saving and restoring instance state. The rebuilt grid must reach
        // the same first position once its data returns.
        controller.recreate();
        RecyclerView restored = loadedGrid(controller.get(), WallpaperTab.NEW);
        AppRun.until(() -> ((GridLayoutManager) restored.getLayoutManager()).findFirstVisibleItemPosition() == first);
    }

    @Test
    public void favouritesTabListsNewestFirstAfterResume() {
        ActivityController<MainActivity> controller = AppRun.launch();
        // Favourites are written straight through the helper, not by tapping, and pause then
        // resume must make the tab reload them.
        FavouritesHelper.favouriteSetter(controller.get(), () -> new WallpaperEntry(1003, 70)).accept(true);
        FavouritesHelper.favouriteSetter(controller.get(), () -> new WallpaperEntry(1009, 80)).accept(true);
        controller.pause().resume();
        assertEquals(Arrays.asList(1009, 1003), ids(loadedGrid(controller.get(), WallpaperTab.FAVOURITE)));
    }

    @Test
    public void searchTabSuggestsAndShowsResults() {
        MainActivity activity = AppRun.launch().get();
        ((ViewPager) activity.findViewById(R.id.pager)).setCurrentItem(4);
        // The search field exists only after its page's fragment has created a view, hence the
        // wait.
        AutoCompleteTextView input = AppRun.until(() -> activity.findViewById(R.id.etbxSearch));
        // Suggestions fill the adapter asynchronously, so the test waits for more than ten before
        // scanning them.
        AppRun.until(() -> input.getAdapter() != null && input.getAdapter().getCount() > 10);
        // This ListView exists only to serve as the AdapterView argument of the click callback.
        android.widget.ListView list = new android.widget.ListView(activity);
        list.setAdapter(input.getAdapter());
        int lion = 0;
        while (!"lew".equals(input.getAdapter().getItem(lion))) lion++;
        // Calls the listener directly, with the found index as both position and id, as picking
        // from the dropdown would.
        input.getOnItemClickListener().onItemClick(list, null, lion, lion);
        RecyclerView results = AppRun.until(() -> {
            RecyclerView grid = grid(activity, WallpaperTab.SEARCH);
            return grid != null && grid.getAdapter().getItemCount() > 0 ? grid : null;
        });
        AppRun.until(() -> ids(results).equals(Arrays.asList(1014)));

        input.requestFocus();
        // Robolectric answers Activity.getCurrentFocus from its own field, not from the window.
        shadowOf(activity).setCurrentFocus(input);
        android.view.inputmethod.InputMethodManager keyboard = (android.view.inputmethod.InputMethodManager)
                activity.getSystemService(android.content.Context.INPUT_METHOD_SERVICE);
        keyboard.showSoftInput(input, 0);
        // The button takes the typed text; the test expects it to close the soft keyboard and
        // replace the results.
        input.setText("morze");
        activity.findViewById(R.id.btnSearch).performClick();
        assertTrue(!shadowOf(keyboard).isSoftInputVisible());
        // The same grid instance is polled, so the search page must update its existing adapter in
        // place.
        AppRun.until(() -> ids(results).equals(Arrays.asList(1017, 1011, 1002)));
    }

    @Test
    public void tappingAThumbnailOpensItsPreview() {
        MainActivity activity = AppRun.launch().get();
        RecyclerView newest = loadedGrid(activity, WallpaperTab.NEW);
        List<Integer> shown = ids(newest);
        // Children exist only after layout, so the test waits for two of them before clicking
        // position 1.
        AppRun.until(() -> newest.getChildCount() > 1).booleanValue();
        newest.getChildAt(1).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(WallpaperPreviewActivity.class.getName(), started.getComponent().getClassName());
        // The preview intent carries both the tapped entry and the whole list in grid order.
        assertEquals(shown.get(1).intValue(), SelectedWallpaperManipulator.getSelectedWallpaper(started).getWallpaperId());
        List<Integer> passed = new ArrayList<>();
        for (WallpaperEntry entry : WallpaperIdsManipulator.getWallpaperEntries(started)) passed.add(entry.getWallpaperId());
        assertEquals(shown, passed);
    }

    @Test
    public void backShowsTheExitPageSetByTheServer() {
        MainActivity activity = AppRun.launch().get();
        android.support.v4.app.FragmentManager fragments = activity.getSupportFragmentManager();
        // At start, a dialog under the EXIT_DIALOG tag shows the enter page. Its Dialog is created
        // later, so both the fragment and the Dialog are polled.
        ModernDialog enter = AppRun.until(() -> (ModernDialog) fragments.findFragmentByTag("EXIT_DIALOG"));
        AppRun.until(() -> enter.getDialog() != null);
        // The three bracketed placeholders of the stored enter template are filled with the device
        // id, en and 0.
        assertEquals("http://gallery.example/android/wejdz.php?gid=" + BaseAppContext.getDeviceUuid() + "&jezyk=en&licz=0",
                shadowOf((WebView) enter.getDialog().findViewById(R.id.webView)).getLastLoadedUrl());
        enter.dismiss();
        activity.onBackPressed();
        // The same tag is reused, so the wait compares instances to find the new dialog.
        ModernDialog exit = AppRun.until(() -> fragments.findFragmentByTag("EXIT_DIALOG") != enter
                ? (ModernDialog) fragments.findFragmentByTag("EXIT_DIALOG") : null);
        AppRun.until(() -> exit.getDialog() != null);
        // The third placeholder is now filled with 1 instead of 0.
        assertEquals("http://gallery.example/android/wyjdz.php?gid=" + BaseAppContext.getDeviceUuid() + "&jezyk=en&licz=1",
                shadowOf((WebView) exit.getDialog().findViewById(R.id.webView)).getLastLoadedUrl());
        // Showing the exit page must not finish the activity; only its positive button does.
        assertTrue(!activity.isFinishing());
        ((AlertDialog) exit.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRun.until(activity::isFinishing);
    }

    @Test
    public void backLeavesAtOnceWithoutAnExitPage() {
        String port = System.getProperty("http.proxyPort");
        // Port 1 on the JVM proxy makes HTTP requests fail to connect, forcing the path where no
        // configuration loads.
        System.setProperty("http.proxyPort", "1");
        try {
            MainActivity activity = AppRun.launch().get();
            // The connection error toast shows that the failed configuration load has been
            // handled.
            AppRun.until(() -> activity.getString(R.string.connection_error_message).equals(ShadowToast.getTextOfLatestToast()));
            activity.onBackPressed();
            // With no exit page configured, back finishes the activity at once, with no dialog and
            // no wait.
            assertTrue(activity.isFinishing());
        } finally {
            // Restores the port so later tests reach the server again.
            System.setProperty("http.proxyPort", port);
        }
    }
}

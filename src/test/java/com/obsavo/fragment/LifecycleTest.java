/*
 * Checks how the app's fragment and activity lifecycle helpers behave under Robolectric. A list
 * fragment's lifecycle subject must publish events in the order the ActivityController drives. A
 * value registered for restoring must survive recreating the activity, shown by when the ad log
 * appears. An empty bundle must leave a registered holder unset.
 */
package com.obsavo.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.cynelix.core.models.WallpaperEntry;
import com.cynelix.core.models.WallpaperTab;
import com.cynelix.wallpapers3d.AppRun;
import com.cynelix.wallpapers3d.MainActivity;
import com.cynelix.wallpapers3d.preview.SelectedWallpaperManipulator;
import com.cynelix.wallpapers3d.preview.WallpaperIdsManipulator;
import com.cynelix.wallpapers3d.preview.WallpaperPreviewActivity;
import com.obsavo.component.StateRestorer;
import com.obsavo.lifecycle.LifecycleEvent;
import com.obsavo.value.ValueHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import hd.cynelix.tapety_3d_vectorial.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class LifecycleTest {

    @Test
    public void aFragmentPublishesTheActivitysLifecycleInOrder() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        List<LifecycleEvent> events = new ArrayList<>();
        // Registered before setup so that the fragment is seen before its creation. The false flag
        // leaves child fragments unwatched.
        controller.get().getSupportFragmentManager().registerFragmentLifecycleCallbacks(
                new FragmentManager.FragmentLifecycleCallbacks() {
                    @Override
                    public void onFragmentPreCreated(FragmentManager manager, Fragment fragment, Bundle saved) {
                        // Only the NEW tab's list fragment is followed. Every fragment the
                        // activity creates must carry arguments, or getArguments() returns null
                        // here.
                        if (WallpaperTab.NEW == fragment.getArguments().getSerializable("WallpaperListFragment.ARG_LIST_TYPE")) {
                            ((BaseFragment) fragment).getLifecycleSubject().subscribe(events::add);
                        }
                    }
                }, false);
        controller.setup().pause().saveInstanceState(new Bundle()).stop().destroy();
        // Saving state comes between pause and stop, as the controller calls them. The list ends
        // at ON_STOP even though destroy() was called.
        assertEquals(Arrays.asList(LifecycleEvent.ON_CREATE, LifecycleEvent.ON_START, LifecycleEvent.ON_RESUME,
                LifecycleEvent.ON_PAUSE, LifecycleEvent.ON_SAVE_STATE_INSTANCE, LifecycleEvent.ON_STOP), events);
    }

    @Test
    public void anActivitysRegisteredValueSurvivesRecreation() {
        // An interstitial is requested on every third preview, and the setting is written before
        // the activity starts.
        RuntimeEnvironment.getApplication().getSharedPreferences("ApplicationConfig", Context.MODE_PRIVATE)
                .edit().putInt("ADS_PREVIEW_COUNT", 3).commit();
        Intent intent = new Intent();
        List<WallpaperEntry> entries = Arrays.asList(new WallpaperEntry(1001, 50), new WallpaperEntry(1002, 30));
        new WallpaperIdsManipulator(entries).onIntent(intent);
        new SelectedWallpaperManipulator(entries.get(0)).onIntent(intent);
        ActivityController<WallpaperPreviewActivity> controller = Robolectric.buildActivity(WallpaperPreviewActivity.class, intent).setup();
        ShadowLog.clear();
        controller.get().findViewById(R.id.btnNext).performClick();
        controller.get().findViewById(R.id.btnNext).performClick();
        // Two presses happen before recreating and one after. An "Ads" entry appears only if the
        // count of 2 survives recreation, since 2 + 1 = 3.
        controller.recreate();
        controller.get().findViewById(R.id.btnNext).performClick();
        AppRun.until(() -> ShadowLog.getLogsForTag("Ads").size() == 1);
    }

    @Test
    public void aBundleWithoutSavedValuesRestoresNothing() {
        StateRestorer restorer = new StateRestorer();
        // Restoring happens before any value is registered, and the bundle holds nothing, so the
        // holder stays null.
        restorer.restore(new Bundle());
        ValueHolder<Integer> holder = new ValueHolder<>();
        restorer.register("position", holder);
        assertNull(holder.get());
    }
}

/*
 * Runs the app once to show its output rather than to check it. It selects the three ranking pages
 * in reverse tab order and reuses MainScreenTest's grid and ids helpers for each. It then waits
 * until every visible thumbnail of the newest grid holds an image before rendering the window.
 */
package com.cynelix.wallpapers3d;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cynelix.core.models.WallpaperTab;
import com.facebook.drawee.view.SimpleDraweeView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;

import hd.cynelix.tapety_3d_vectorial.R;

/**
 * The README's start command (mvn test -Dtest=StartApp): starts the app as the launcher does, with
 * the stub wallpaper server behind the JVM's proxy (TestApp), prints what the tabs show and saves a
 * screenshot of the main screen to target/main-screen.png. Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws IOException {
        MainActivity activity = AppRun.launch().get();
        TabLayout tabs = activity.findViewById(R.id.id_tabs);
        ViewPager pager = activity.findViewById(R.id.pager);
        // The pager is moved to each tab's ordinal, and each grid is awaited before its ids are
        // read, so every ranking is loaded once.
        for (WallpaperTab tab : new WallpaperTab[]{WallpaperTab.TOP_DOWNLOAD, WallpaperTab.BEST, WallpaperTab.NEW}) {
            pager.setCurrentItem(tab.ordinal());
            RecyclerView grid = AppRun.until(() -> {
                RecyclerView shown = MainScreenTest.grid(activity, tab);
                return shown != null && shown.getAdapter().getItemCount() > 0 ? shown : null;
            });
            System.out.println("Tab " + tab.ordinal() + " \"" + tabs.getTabAt(tab.ordinal()).getText() + "\": "
                    + MainScreenTest.ids(grid));
        }
        System.out.println("Tabs 3 and 4: the favourite and search icons");
        RecyclerView newest = MainScreenTest.grid(activity, WallpaperTab.NEW);
        // Returns false while any visible thumbnail has no image yet, and true only when there are
        // children and all of them have images.
        AppRun.until(() -> {
            for (int i = 0; i < newest.getChildCount(); i++) {
                if (!((SimpleDraweeView) newest.getChildAt(i)).getHierarchy().hasImage()) return false;
            }
            return newest.getChildCount() > 0;
        });
        View screen = activity.getWindow().getDecorView();
        // The bitmap matches the decor view's size, so the whole window is captured.
        Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        // Fresco fades each image in over 300 ms from the first time it is drawn.
        screen.draw(new Canvas(shot));
        // The first draw starts the fades. Advancing the looper 500 ms, past the 300 ms fade, lets
        // the second draw paint full images over the first.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        screen.draw(new Canvas(shot));
        // Quality 100 has no effect on PNG, which is lossless; the target directory must already
        // exist, or FileOutputStream throws.
        try (OutputStream out = new FileOutputStream("target/main-screen.png")) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/main-screen.png");
    }
}

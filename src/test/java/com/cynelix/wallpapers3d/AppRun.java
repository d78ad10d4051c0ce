/*
 * Every test waits through until, which interleaves simulated looper time with real sleeps so that
 * work on real background threads and work on the looper both advance. launch, freshProcess and
 * counts are thin entry points onto the app and TestApp.
 */
package com.cynelix.wallpapers3d;

import android.content.Intent;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

import static org.junit.Assert.fail;

/**
 * Drives the app in tests: starts it as the launcher does, and runs the main looper while the
 * network and background tasks answer.
 */
public final class AppRun {
    static ActivityController<MainActivity> launch() {
        // The launcher action, category and package-qualified component match what a home screen
        // sends.
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("hd.cynelix.tapety_3d_vectorial", MainActivity.class.getName());
        return Robolectric.buildActivity(MainActivity.class, intent).setup();
    }

    /**
     * Runs the main looper, its clock going on as the wall clock does, until probe gives a non-null,
     * non-false answer, and returns it.
     */
    public static <T> T until(Supplier<T> probe) {
        // 500 rounds of 20 ms looper time plus a 20 ms real sleep give about 20 seconds before
        // failing.
        for (int i = 0; i < 500; i++) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            T value = probe.get();
            // A Boolean false counts as not ready, so boolean probes work alongside probes that
            // return objects.
            if (value != null && !Boolean.FALSE.equals(value)) {
                return value;
            }
            sleep(20);
        }
        fail("timed out");
        // Never reached, since fail throws an AssertionError.
        return null;
    }

    /** Starts the app's singletons again from what is stored, as a new process would. */
    public static void freshProcess() {
        TestApp.freshProcess();
    }

    /** What the stub server has recorded for a wallpaper: likes, downloads, sets, shares. */
    public static int[] counts(int id) {
        return TestApp.server.counts(id);
    }

    static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }
}

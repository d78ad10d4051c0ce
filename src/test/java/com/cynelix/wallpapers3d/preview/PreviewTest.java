/*
 * Drives WallpaperPreviewActivity end to end under Robolectric, against the wallpaper server that
 * TestApp starts. The static helpers put the wallpaper list and the selected entry into an intent,
 * write preferences and grant storage permission before the activity opens. After it opens, they
 * read its views, snackbar and served bytes. The tests wait on AppRun.until for anything
 * asynchronous, and read AppRun.counts to check the server's counters. Across the tests, index 0
 * of that array is used for favourites, 1 for downloads, 2 for set-as-wallpaper and 3 for shares.
 */
package com.cynelix.wallpapers3d.preview;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.view.View;
import android.webkit.WebView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import com.cynelix.core.models.WallpaperEntry;
import com.cynelix.core.statics.AppConfig;
import com.cynelix.wallpapers3d.AppRun;
import com.facebook.drawee.view.SimpleDraweeView;
import com.obsavo.android.dialogs.modern.ModernDialog;
import com.obsavo.download.WallpaperStorage;
import com.obsavo.favourites.FavouritesHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.Arrays;

import hd.cynelix.tapety_3d_vectorial.R;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PreviewTest {
    /**
     * The ids reappear in the expected image URLs (1002.jpg, for example) and as the keys of
     * AppRun.counts; these tests never read the second constructor argument.
     */
    static final WallpaperEntry LAKE = new WallpaperEntry(1001, 50);
    static final WallpaperEntry SUNSET = new WallpaperEntry(1002, 30);
    static final WallpaperEntry FOREST = new WallpaperEntry(1003, 70);

    /**
     * Uses the app's own manipulators to fill the intent, so the activity reads the list as it
     * would in use. The selected entry need not be the first in the list. setup() then takes the
     * activity through create, start, resume and visible.
     */
    static ActivityController<WallpaperPreviewActivity> open(WallpaperEntry selected, WallpaperEntry... entries) {
        Intent intent = new Intent();
        new WallpaperIdsManipulator(Arrays.asList(entries)).onIntent(intent);
        new SelectedWallpaperManipulator(selected).onIntent(intent);
        return Robolectric.buildActivity(WallpaperPreviewActivity.class, intent).setup();
    }

    /**
     * Tests call this before open so that the activity starts with the value. Only Boolean and
     * Integer values get their own put call; any other value is cast to String, so passing a Long
     * would throw ClassCastException. commit writes synchronously.
     */
    static void settings(String key, Object value) {
        android.content.SharedPreferences.Editor editor = RuntimeEnvironment.getApplication()
                .getSharedPreferences("ApplicationConfig", Context.MODE_PRIVATE).edit();
        (value instanceof Boolean ? editor.putBoolean(key, (Boolean) value) : value instanceof Integer
                ? editor.putInt(key, (Integer) value) : editor.putString(key, (String) value)).commit();
    }

    static void grantStorage() {
        // Without this grant, a download or save first asks for the permission, as
        // deniedStorageOffersTheAppSettings shows.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Takes the URI out of the controller's toString text. If the text has no "uri=...," part,
     * replaceAll returns it unchanged, so a later endsWith check fails instead of throwing.
     */
    static String shownImage(Activity activity) {
        return ((SimpleDraweeView) activity.findViewById(R.id.my_image_view)).getController().toString()
                .replaceAll(".*uri=(\\S+?),.*", "$1");
    }

    /**
     * Both conditions are needed: the hierarchy may already hold an image while the progress
     * container is still visible.
     */
    static boolean loaded(Activity activity) {
        return ((SimpleDraweeView) activity.findViewById(R.id.my_image_view)).getHierarchy().hasImage()
                && activity.findViewById(R.id.progressContainer).getVisibility() == View.GONE;
    }

    /**
     * The image is shown and its pan is over. Robolectric plays a started animation through in one
     * step of the looper, moving the clock on by its whole length, so a snackbar shown meanwhile
     * would be gone before a test could read it.
     */
    static boolean settled(WallpaperPreviewActivity activity) {
        WallpaperPreviewFragment preview = (WallpaperPreviewFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.container);
        // Reads the fragment's animator fields directly, which works because this test is in the
        // fragment's package.
        return loaded(activity) && !preview.leftAnimator.isRunning() && !preview.rightAnimator.isRunning();
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }

    static String snackbar(Activity activity) {
        // Searches the whole decor view, so a snackbar attached anywhere in the window is found;
        // the method returns null while none is shown.
        TextView text = activity.getWindow().getDecorView().findViewById(android.support.design.R.id.snackbar_text);
        return text == null ? null : text.getText().toString();
    }

    /**
     * Fetches the file through the same proxy the app uses, so the tests can compare the app's
     * saved file with the server's bytes. The loop ends when read returns -1 at end of stream.
     */
    static byte[] served(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            return out.toByteArray();
        }
    }

    @Test
    public void showsTheImagePansAndPagesRound() {
        WallpaperPreviewActivity activity = open(SUNSET, LAKE, SUNSET, FOREST).get();
        AppRun.until(() -> loaded(activity));
        // SUNSET is id 1002, so its 1080p JPEG is the one requested.
        assertEquals("http://cdn.host.example/jpeg/1080p/1002.jpg", shownImage(activity));
        SimpleDraweeView image = activity.findViewById(R.id.my_image_view);
        // 1920 / 1080 ≈ 1.778, a landscape ratio wider than the screen, which is what makes the
        // pan below possible.
        assertEquals(1920f / 1080f, image.getAspectRatio(), 0.001f);
        HorizontalScrollView pan = activity.findViewById(R.id.horizontal_scroll_view);
        // Waits until the pan reaches its right end, where scrollX equals the image width minus
        // the viewport width. The > 0 check stops both being 0 before layout from passing.
        AppRun.until(() -> pan.getScrollX() > 0 && pan.getScrollX() == image.getWidth() - pan.getWidth());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btnNext).getVisibility());
        // The list is LAKE, SUNSET, FOREST. Next from SUNSET shows 1003, the next press wraps
        // round to 1001, and previous goes back to 1003.
        click(activity, R.id.btnNext);
        AppRun.until(() -> shownImage(activity).endsWith("/1003.jpg") && loaded(activity));
        click(activity, R.id.btnNext);
        AppRun.until(() -> shownImage(activity).endsWith("/1001.jpg"));
        click(activity, R.id.btnPrevious);
        AppRun.until(() -> shownImage(activity).endsWith("/1003.jpg"));
    }

    @Test
    public void arrowsHideWhenScrollingIsOff() {
        // Written before open, so the arrows are already hidden when the activity starts and no
        // waiting is needed.
        settings("IS_SCROLLING", false);
        WallpaperPreviewActivity activity = open(LAKE, LAKE, SUNSET).get();
        assertEquals(View.GONE, activity.findViewById(R.id.btnNext).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.btnPrevious).getVisibility());
    }

    @Test
    public void loadErrorOffersRetryAndBackLeaves() {
        // The server has no image for id 9999, so loading ends in the error state.
        WallpaperPreviewActivity activity = open(new WallpaperEntry(9999, 50), new WallpaperEntry(9999, 50)).get();
        AppRun.until(() -> activity.findViewById(R.id.error_message).getVisibility() == View.VISIBLE
                && activity.findViewById(R.id.btnTryAgain).getVisibility() == View.VISIBLE);
        click(activity, R.id.btnTryAgain);
        // Read right after the click, with no waiting: the retry shows the progress container and
        // hides the button at once, and the button returns when the load fails again.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.progressContainer).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.btnTryAgain).getVisibility());
        AppRun.until(() -> activity.findViewById(R.id.btnTryAgain).getVisibility() == View.VISIBLE);
        click(activity, R.id.btn_back);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void favouriteButtonTogglesAndCountsTheFavourite() {
        WallpaperPreviewActivity activity = open(SUNSET, SUNSET).get();
        int likes = AppRun.counts(1002)[0];
        click(activity, R.id.btnFavorite);
        // The local favourite state changes at once on the click, while the server's counter goes
        // up asynchronously and has to be waited for.
        assertTrue(FavouritesHelper.favouriteStatus(activity, () -> SUNSET).get());
        ImageView icon = activity.findViewById(R.id.btnFavorite);
        assertEquals(R.drawable.ic_favorite_yes, shadowOf(icon.getDrawable()).getCreatedFromResId());
        AppRun.until(() -> AppRun.counts(1002)[0] == likes + 1);
        click(activity, R.id.btnFavorite);
        assertFalse(FavouritesHelper.favouriteStatus(activity, () -> SUNSET).get());
        assertEquals(R.drawable.ic_favorite_no, shadowOf(icon.getDrawable()).getCreatedFromResId());
        AppRun.until(() -> AppRun.counts(1002)[0] == likes);
    }

    @Test
    public void downloadSavesTheImageAndOffersToOpenIt() throws Exception {
        grantStorage();
        WallpaperPreviewActivity activity = open(FOREST, FOREST).get();
        // Waits for the pan to end first; otherwise the download snackbar could vanish during the
        // animation, as settled explains.
        AppRun.until(() -> settled(activity));
        int downloads = AppRun.counts(1003)[1];
        // An empty suffix names the plain download file; the share and set-as tests use "_SHARE"
        // and "_SETAS".
        File file = new WallpaperStorage(activity).getWallpaperFile(1003, "");
        click(activity, R.id.btnDownload);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.progressContainer).getVisibility());
        AppRun.until(() -> activity.getString(R.string.download_open_message).equals(snackbar(activity)));
        // Checks the saved file byte for byte against a fresh fetch of the download URL.
        assertArrayEquals(served(AppConfig.getInstance().getDownloadUrl(1003)), Files.readAllBytes(file.toPath()));
        AppRun.until(() -> AppRun.counts(1003)[1] == downloads + 1);
        activity.getWindow().getDecorView().findViewById(android.support.design.R.id.snackbar_action).performClick();
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.fromFile(file), view.getData());
        // A second download of a file that is already saved shows the same message, but the count
        // must still be downloads + 1 when the message appears.
        click(activity, R.id.btnDownload);
        AppRun.until(() -> activity.getString(R.string.download_open_message).equals(snackbar(activity)));
        assertEquals(downloads + 1, AppRun.counts(1003)[1]);
    }

    @Test
    public void deniedStorageOffersTheAppSettings() {
        WallpaperPreviewActivity activity = open(FOREST, FOREST).get();
        AppRun.until(() -> settled(activity));
        click(activity, R.id.btnDownload);
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        // -1 is PackageManager.PERMISSION_DENIED, so this acts as a refusal without any system
        // dialog.
        activity.onRequestPermissionsResult(shadowOf(activity).getLastRequestedPermission().requestCode,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{-1});
        AppRun.until(() -> activity.getString(R.string.permission_message).equals(snackbar(activity)));
        activity.getWindow().getDecorView().findViewById(android.support.design.R.id.snackbar_action).performClick();
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // Settings is opened on this app's own details page, through a package: URI.
        assertEquals("package:" + activity.getPackageName(), settings.getData().toString());
    }

    @Test
    public void shareOpensTheChooserWithTheSharedVariant() throws Exception {
        grantStorage();
        WallpaperPreviewActivity activity = open(LAKE, LAKE).get();
        int shares = AppRun.counts(1001)[3];
        click(activity, R.id.btnShare);
        // The app starts the chooser only after the file has been saved, so the test waits for the
        // started activity.
        Intent chooser = AppRun.until(() -> shadowOf(activity).getNextStartedActivity());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        File file = new WallpaperStorage(activity).getWallpaperFile(1001, "_SHARE");
        assertEquals(Uri.fromFile(file), send.getParcelableExtra(Intent.EXTRA_STREAM));
        // Only the start of the text is checked: it must begin with the app's name.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith(activity.getString(R.string.app_name)));
        assertArrayEquals(served(AppConfig.getInstance().getShareUrl(1001)), Files.readAllBytes(file.toPath()));
        AppRun.until(() -> AppRun.counts(1001)[3] == shares + 1);
    }

    @Test
    public void setAsWallpaperOpensTheAttachDataChooser() throws Exception {
        grantStorage();
        WallpaperPreviewActivity activity = open(LAKE, LAKE).get();
        int sets = AppRun.counts(1001)[2];
        click(activity, R.id.btnSetWallpaper);
        Intent chooser = AppRun.until(() -> shadowOf(activity).getNextStartedActivity());
        Intent attach = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_ATTACH_DATA, attach.getAction());
        File file = new WallpaperStorage(activity).getWallpaperFile(1001, "_SETAS");
        assertEquals(Uri.fromFile(file), attach.getData());
        assertArrayEquals(served(AppConfig.getInstance().getSetWallpaperUrl(1001)), Files.readAllBytes(file.toPath()));
        AppRun.until(() -> AppRun.counts(1001)[2] == sets + 1);
    }

    @Test
    public void infoButtonShowsTheLocalizedInfoPage() {
        WallpaperPreviewActivity activity = open(SUNSET, SUNSET).get();
        click(activity, R.id.btn_info);
        ModernDialog info = AppRun.until(() -> (ModernDialog) activity.getSupportFragmentManager()
                .findFragmentByTag("ShowWallpaperInfoAction.INFO_DIALOG_TAG"));
        // The fragment is found before its dialog exists, so the test waits for the dialog as
        // well.
        AppRun.until(() -> info.getDialog() != null);
        // The language parameter comes from the locale, which is English under Robolectric's
        // default configuration.
        assertEquals("http://info.host.example/android/info.php?id=1002&jezyk=en",
                shadowOf((WebView) info.getDialog().findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void interstitialsAreAskedForAndTheActionGoesOn() {
        // With a count of 2, four presses of next give 4 / 2 = 2 "Ads" log entries. The download
        // then logs a third entry at once, before the file is written.
        settings("ADS_PREVIEW_COUNT", 2);
        settings("ADS_ON_DOWNLOAD", "przed");
        grantStorage();
        WallpaperPreviewActivity activity = open(LAKE, LAKE, SUNSET, FOREST).get();
        // Clears the log lines written while the activity was starting, so that only the presses
        // below are counted.
        ShadowLog.clear();
        // Starting from LAKE in a three-item list, four presses of next land on SUNSET, which is
        // why the file for 1002 is the one expected.
        for (int i = 0; i < 4; i++) click(activity, R.id.btnNext);
        AppRun.until(() -> ShadowLog.getLogsForTag("Ads").size() == 2);
        click(activity, R.id.btnDownload);
        assertEquals(3, ShadowLog.getLogsForTag("Ads").size());
        AppRun.until(() -> new WallpaperStorage(activity).getWallpaperFile(1002, "").exists());
    }
}

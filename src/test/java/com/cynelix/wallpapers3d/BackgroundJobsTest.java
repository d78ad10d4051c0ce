/*
 * Covers the work the app does outside the wallpaper lists: loading the server configuration and
 * ranking servers by ping, the hidden admin screen, the notification alarm cycle and the info
 * page. The helpers read the same shared preferences file and the same shadowed AlarmManager that
 * the app writes. Each test drives the app through a launch, a broadcast or a direct service call,
 * then checks stored state and scheduled alarms, waiting with AppRun.until where the work is
 * asynchronous.
 */
package com.cynelix.wallpapers3d;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.cynelix.core.models.PingResult;
import com.cynelix.core.statics.AppConfig;
import com.cynelix.core.statics.BaseAppContext;
import com.cynelix.wallpapers3d.helpers.notifications.NotificationAlarmService;
import com.cynelix.wallpapers3d.info.InfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.List;

import hd.cynelix.tapety_3d_vectorial.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BackgroundJobsTest {

    static SharedPreferences notificationPrefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("NOTIFICATION_PREF", Context.MODE_PRIVATE);
    }

    static ShadowAlarmManager alarms() {
        return shadowOf((AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE));
    }

    @Test
    public void serverConfigurationLoadsThenTheFastestServerIsChosen() {
        // Only create runs here, so the configuration progress view can be seen before start and
        // resume let the load finish.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create();
        View progress = controller.get().findViewById(R.id.view_server_config);
        assertEquals(View.VISIBLE, progress.getVisibility());
        controller.start().resume().visible();
        AppRun.until(() -> progress.getVisibility() == View.GONE);
        assertEquals("http://gallery.example/android/wyjdz.php?gid=[GID]&jezyk=[JEZYK]&licz=[LICZ]",
                AppConfig.getInstance().getSettings().getExitUrl());
        // Before pinging finishes, URLs are built on the first server's root.
        assertEquals("http://cdn1.host.example/jpeg/1080p/7.jpg", AppConfig.getInstance().getPreviewUrl(7));
        // The server list stays empty until the pings complete, so the probe waits for a non-empty
        // list.
        List<PingResult> pings = AppRun.until(() -> AppConfig.getInstance().getServers().isEmpty() ? null : AppConfig.getInstance().getServers());
        assertEquals(2, pings.size());
        assertEquals("http://cdn2.host.example/", pings.get(1).getServer().getRootUrl());
        // The list keeps the configured order. The first server answers in 150 ms or more and the
        // second in under 60 ms, and the faster second one becomes the root used below.
        assertTrue(pings.get(0).getPing() >= 150 && pings.get(1).getPing() < 60);
        assertEquals("http://cdn2.host.example/jpeg/1080p/7.jpg", AppConfig.getInstance().getPreviewUrl(7));
        assertEquals("http://cdn2.host.example/", AppConfig.getInstance().getRootUrl());
    }

    @Test
    public void longPressAndThreeTapsOpenTheAdminScreen() {
        MainActivity main = AppRun.launch().get();
        // Waits for the pings so the admin screen has a chosen server to show.
        AppRun.until(() -> !AppConfig.getInstance().getServers().isEmpty());
        TextView title = main.findViewById(R.id.toolbar_title);
        // Four clicks without a preceding long press must start no activity.
        for (int i = 0; i < 4; i++) title.performClick();
        assertNull(shadowOf(main).getNextStartedActivity());
        title.performLongClick();
        for (int i = 0; i < 4; i++) title.performClick();
        Intent admin = shadowOf(main).getNextStartedActivity();
        assertEquals(AdminActivity.class.getName(), admin.getComponent().getClassName());
        AdminActivity screen = Robolectric.buildActivity(AdminActivity.class, admin).setup().get();
        // The array has one slot more than ids. copyOf trims it to the nine filled texts, so no
        // trailing null is joined.
        String[] shown = new String[10];
        int[] ids = {R.id.tvScrolling, R.id.tvAdsOnList, R.id.tvAdsOnPreview, R.id.tvAdsOnDownload, R.id.tvAdsOnShare,
                R.id.tvAdsOnSet, R.id.tvAdsOnPreviewCount, R.id.tvGID, R.id.tvServer};
        for (int i = 0; i < ids.length; i++) shown[i] = ((TextView) screen.findViewById(ids[i])).getText().toString();
        // Expects the nine texts joined by single spaces, ending with the device id and the chosen
        // server root.
        assertEquals("true false true przed brak po 30 " + BaseAppContext.getDeviceUuid() + " http://cdn2.host.example/",
                String.join(" ", java.util.Arrays.copyOf(shown, ids.length)));
        String pings = ((TextView) screen.findViewById(R.id.tvPings)).getText().toString();
        // Passing pings as the message prints the whole text if the format check fails. Entries
        // are numbered and separated by a blank line.
        assertTrue(pings, pings.startsWith("1) http://cdn1.host.example/\n\t\tping: ") && pings.contains("\n\n2) http://cdn2.host.example/\n"));
    }

    @Test
    public void startWithNoStoredTimeAsksTheServerAndSetsTheAlarm() {
        long before = System.currentTimeMillis();
        AppRun.launch();
        // The probe yields the stored time once the key exists, and null before that.
        long next = AppRun.until(() -> notificationPrefs().contains("NEXT_NOTIFICATION_TIME")
                ? notificationPrefs().getLong("NEXT_NOTIFICATION_TIME", 0) : null);
        // 720 minutes is 43,200,000 ms. The stored time must fall between 720 minutes after the
        // test began and 721 minutes after now, which allows for the time spent waiting.
        assertTrue(next >= before + 720 * 60_000L && next < System.currentTimeMillis() + 721 * 60_000L);
        // The same instant must be handed to AlarmManager, and the alarm's PendingIntent must
        // target the notification service.
        assertEquals(next, alarms().peekNextScheduledAlarm().getTriggerAtMs());
        assertEquals(NotificationAlarmService.class.getName(),
                shadowOf(alarms().peekNextScheduledAlarm().operation).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void aPassedTimeStartsTheServiceAndAFutureOneIsSetAgainAfterReboot() {
        notificationPrefs().edit().putLong("NEXT_NOTIFICATION_TIME", System.currentTimeMillis() - 1000).commit();
        AppRun.launch();
        // Read without waiting: the test expects a stored time already in the past to make launch
        // start the service itself.
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(NotificationAlarmService.class.getName(), service.getComponent().getClassName());
        // One hour ahead, so on boot the app has to schedule the service rather than start it.
        long later = System.currentTimeMillis() + 3_600_000L;
        notificationPrefs().edit().putLong("NEXT_NOTIFICATION_TIME", later).commit();
        // The boot broadcast alone must reschedule from the stored value, and the alarm's trigger
        // time must equal that value exactly.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        AppRun.until(() -> alarms().peekNextScheduledAlarm() != null);
        assertEquals(later, alarms().peekNextScheduledAlarm().getTriggerAtMs());
    }

    @Test
    public void theServiceShowsTheServersNotification() {
        // Drives the service synchronously with one intent, without launching an activity.
        Robolectric.buildIntentService(NotificationAlarmService.class).handleIntent();
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // Polled, since the service may post notification id 0 after handleIntent returns.
        Notification shown = AppRun.until(() -> shadowOf(manager).getNotification(0));
        assertEquals("3D Wallpapers", shown.extras.getString(Notification.EXTRA_TITLE));
        assertTrue(shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString().contains("Abstract waves"));
        assertNotNull(shown.extras.getParcelable(Notification.EXTRA_PICTURE));
        Intent tap = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals("wallpaperapp://open?from=notification", tap.getDataString());
        // After showing the notification, the service must store a future time and schedule the
        // next alarm.
        assertTrue(notificationPrefs().getLong("NEXT_NOTIFICATION_TIME", 0) > System.currentTimeMillis());
        assertNotNull(alarms().peekNextScheduledAlarm());
    }

    @Test
    public void infoPageLoadsItsUrlWithJavaScriptAndHidesTheProgress() {
        // The URL travels as an intent extra under the key the activity reads.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InfoActivity.class)
                .putExtra("InfoActivity.URL", "http://info.host.example/android/info.php?id=1005&jezyk=en");
        InfoActivity info = Robolectric.buildActivity(InfoActivity.class, intent).setup().get();
        WebView page = info.findViewById(R.id.webView);
        assertEquals("http://info.host.example/android/info.php?id=1005&jezyk=en", shadowOf(page).getLastLoadedUrl());
        assertTrue(page.getSettings().getJavaScriptEnabled());
        assertEquals(View.VISIBLE, info.findViewById(R.id.progressBar).getVisibility());
        // The shadow WebView does no real loading, so the page-finished callback is called by
        // hand; it must hide the progress bar.
        shadowOf(page).getWebViewClient().onPageFinished(page, shadowOf(page).getLastLoadedUrl());
        assertEquals(View.GONE, info.findViewById(R.id.progressBar).getVisibility());
    }
}

/*
 * Decides what to do with the stored next-notification time. The constructor deletes the
 * notification picture directory. run loads the stored time and routes it three ways. With no
 * stored time (-1), it queries the server and saves and schedules now plus the response's delay,
 * or now plus 2 hours on error. A due time starts NotificationAlarmService at once. A future time
 * is saved again and its alarm set again.
 */
package com.cynelix.wallpapers3d.helpers.notifications;

import android.content.Context;
import android.content.Intent;

import com.cynelix.core.loaders.notifications.NotificationLoader;
import com.cynelix.core.loaders.notifications.NotificationQuery;
import com.cynelix.core.loaders.notifications.NotificationResponse;
import com.cynelix.core.statics.BaseAppContext;
import com.obsavo.api.ApiError;
import com.obsavo.callback.Callback2;
import com.obsavo.callback.Callbacks;
import com.obsavo.callback.ResultCallback;
import com.obsavo.conditions.AdPolicy;
import com.obsavo.conditions.CaseMap;
import com.obsavo.download.WallpaperStorage;
import com.obsavo.observe.Action;
import com.obsavo.observe.Observer;
import com.obsavo.observe.Observers;
import com.obsavo.observe.RoutingConsumer;

import java.io.File;
import java.util.Calendar;

public class NotificationScheduler implements Action {

    /**
     * True when the time is now or already past; for example, a stored 1000 ms with now at 2000 ms
     * is due.
     */
    private static boolean isDue(final Long time) {
        final Calendar instance = Calendar.getInstance();
        final long now = instance.getTimeInMillis();

        return time <= now;
    }

    private final Context context;

    public NotificationScheduler(final Context context) {
        this.context = context;

        final WallpaperStorage storage = new WallpaperStorage(context);

        final File notificationDirectory = storage.getNotificationDirectory();

        notificationDirectory.delete();
    }

    @Override
    public void run() {
        final Observer<Long> saveAndSchedule = createSaveAndSchedule();

        // no stored time: ask the server; time reached: start the service; otherwise set the alarm again
        final CaseMap<Long, Observer<Long>> pipeline = new CaseMap<>();
        // -1 is matched first because -1 is also in the past and would otherwise start the service
        // without any stored time.
        pipeline.whenEquals(-1L).then(buildScheduleChain(saveAndSchedule));
        pipeline.when(createFilter()).then(createServiceStarter());
        pipeline.otherwise(saveAndSchedule);

        final Callback2<Long> consumer = Callbacks.of(new RoutingConsumer<>(pipeline));

        new NextTimeLoader(consumer).accept(context);
    }

    private Observer<Long> buildScheduleChain(final Observer<Long> saveAndSchedule) {
        final Observer<NotificationResponse> onLoaded = Observers.map(saveAndSchedule, new ToMillisFunction(this));
        // On an error at 10:00, the retry time 12:00 is both stored and used for the alarm.
        final Observer<ApiError> onError = Observers.map(saveAndSchedule, NotificationScheduler::computeTriggerTime);

        final ResultCallback<NotificationResponse, ApiError> callback = Callbacks.of(onLoaded, onError);

        final NotificationLoader loader = new NotificationLoader(callback);

        return l -> queryNextTime(loader, l);
    }

    private static Long computeTriggerTime(final ApiError error) {
        final Calendar retryTime = Calendar.getInstance();
        retryTime.add(Calendar.HOUR_OF_DAY, 2);

        return retryTime.getTimeInMillis();
    }

    /**
     * Sends the same device id, local "HH:mm" and language query as NotificationAlarmService; the
     * loader's callback receives the result.
     */
    static void queryNextTime(final NotificationLoader loader, final Long time) {
        final NotificationQuery query = new NotificationQuery(BaseAppContext.getDeviceUuid(), NotificationUtils.formatNow(), NotificationUtils.currentLanguage());
        loader.accept(query);
    }

    private Observer<Long> createSaveAndSchedule() {
        // The value is stored as a Calendar and the alarm is set with the same milliseconds, so
        // the preference and the alarm hold the same time.
        return Observers.composite(
                Observers.map(new SaveNextTimeAction(context), new ToCalendarFunction(this)),
                new ScheduleAlarmAction(context)
        );
    }

    private Observer<Long> createServiceStarter() {
        return this::startService;
    }

    final void startService(final Long time) {
        final Intent intent = new Intent(context, NotificationAlarmService.class);
        context.startService(intent);
    }

    private AdPolicy<Long> createFilter() {
        return NotificationScheduler::isDue;
    }


}

/*
 * Sets a wake-up alarm that starts NotificationAlarmService at the given wall-clock time in epoch
 * milliseconds.
 */
package com.cynelix.wallpapers3d.helpers.notifications;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.obsavo.observe.Observer;

class ScheduleAlarmAction implements Observer<Long> {

    private final Context context;

    ScheduleAlarmAction(final Context context) {

        this.context = context;
    }

    @Override
    public void accept(final Long time) {
        final AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        final Intent intent = new Intent(context, NotificationAlarmService.class);
        // Request code 0 and FLAG_UPDATE_CURRENT yield a matching PendingIntent each time, so a
        // new alarm replaces the previous one instead of adding another.
        final PendingIntent pendingIntent = PendingIntent.getService(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        alarmManager.set(AlarmManager.RTC_WAKEUP, time, pendingIntent);
    }
}

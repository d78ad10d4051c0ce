/*
 * Wraps an epoch-millisecond time in a Calendar set to the default time zone, so that
 * SaveNextTimeAction can store it.
 */
package com.cynelix.wallpapers3d.helpers.notifications;

import com.obsavo.convert.Converter2;

import java.util.Calendar;

class ToCalendarFunction implements Converter2<Long, Calendar> {

    final NotificationScheduler scheduler;

    ToCalendarFunction(final NotificationScheduler scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public Calendar convert(final Long time) {
        final Calendar instance = Calendar.getInstance();
        instance.setTimeInMillis(time);
        return instance;
    }
}

/*
 * Turns a server response into the epoch milliseconds of the next query, which is now plus the
 * response's delay in minutes, by reusing the shared CalendarFunction; NotificationScheduler feeds
 * the result to its save-and-schedule observer.
 */
package com.cynelix.wallpapers3d.helpers.notifications;

import com.cynelix.core.loaders.notifications.NotificationResponse;
import com.obsavo.convert.Converter2;

import java.util.Calendar;

class ToMillisFunction implements Converter2<NotificationResponse, Long> {

    final NotificationScheduler scheduler;

    ToMillisFunction(final NotificationScheduler scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public Long convert(final NotificationResponse response) {
        final Calendar calendar = NotificationUtils.getCalendarFunction().convert(response);
        return calendar.getTimeInMillis();
    }
}

/*
 * A single shared, stateless converter that turns a notification response into the next query
 * time: now plus the response's delay in minutes, computed by NotificationUtils.addDelayMinutes.
 */
package com.cynelix.wallpapers3d.helpers.notifications;

import com.cynelix.core.loaders.notifications.NotificationResponse;
import com.obsavo.convert.Converter2;

import java.util.Calendar;

final class CalendarFunction implements Converter2<NotificationResponse, Calendar> {

    private static final CalendarFunction INSTANCE = new CalendarFunction();

    public static Converter2<NotificationResponse, Calendar> getInstance() {
        return INSTANCE;
    }

    private CalendarFunction() {
    }

    @Override
    public Calendar convert(final NotificationResponse response) {
        return NotificationUtils.addDelayMinutes(response);
    }
}

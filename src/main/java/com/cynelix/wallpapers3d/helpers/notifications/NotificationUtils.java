/*
 * Helpers that build the notification query fields and the next query time.
 */
package com.cynelix.wallpapers3d.helpers.notifications;

import com.cynelix.core.loaders.notifications.NotificationResponse;
import com.obsavo.convert.Converter2;

import java.util.Calendar;
import java.util.Locale;

class NotificationUtils {

    static String formatNow() {
        final Calendar calendar = Calendar.getInstance();
        // Zero-padded local 24-hour time; for example, 9:05 becomes "09:05".
        final String string = String.format("%02d:%02d", calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE));
        return string;
    }

    public static String currentLanguage() {
        final Locale locale = Locale.getDefault();
        final String language = locale.getLanguage();

        return language;
    }

    static Converter2<NotificationResponse, Calendar> getCalendarFunction() {

        return CalendarFunction.getInstance();
    }

    /**
     * Example: a delay of 30 at 10:00 gives 10:30. A negative delay gives a time in the past,
     * which NotificationScheduler.isDue treats as due.
     */
    static Calendar addDelayMinutes(final NotificationResponse response) {
        final Calendar retryTime = Calendar.getInstance();
        retryTime.add(Calendar.MINUTE, response.getNextQueryDelay());

        return retryTime;
    }
}

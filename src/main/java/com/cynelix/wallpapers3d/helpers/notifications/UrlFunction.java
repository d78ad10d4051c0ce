/*
 * A single shared converter that returns the response's app name; NotificationAlarmService uses
 * that string to route the response and as the notification's tap target.
 */
package com.cynelix.wallpapers3d.helpers.notifications;

import com.cynelix.core.loaders.notifications.NotificationResponse;
import com.obsavo.convert.Converter2;

final class UrlFunction implements Converter2<NotificationResponse, String> {

    private static final UrlFunction INSTANCE = new UrlFunction();

    public static Converter2<NotificationResponse, String> getInstance() {
        return INSTANCE;
    }

    private UrlFunction() {
    }

    @Override
    public String convert(final NotificationResponse response) {
        return response.getAppName();
    }
}

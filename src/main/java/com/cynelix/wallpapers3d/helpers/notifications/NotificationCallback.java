/*
 * Handles the server reply inside NotificationAlarmService. On success it sets the next alarm at
 * now plus the response's delay in minutes, then builds a fresh pipeline from the service and
 * hands it the response. onError does nothing, so a failed fetch sets no new alarm here.
 */
package com.cynelix.wallpapers3d.helpers.notifications;

import com.cynelix.core.loaders.notifications.NotificationResponse;
import com.obsavo.api.ApiError;
import com.obsavo.callback.ResultCallback;
import com.obsavo.observe.Observer;

import java.util.Calendar;

class NotificationCallback implements ResultCallback<NotificationResponse, ApiError> {

    final NotificationAlarmService service;
    final Observer<Long> alarmAction;

    NotificationCallback(final NotificationAlarmService service, final Observer<Long> alarmAction) {
        this.service = service;
        this.alarmAction = alarmAction;
    }

    @Override
    public void onSuccess(final NotificationResponse response) {
        final Calendar calendar = NotificationUtils.getCalendarFunction().convert(response);
        // The alarm is set before the pipeline runs.
        alarmAction.accept(calendar.getTimeInMillis());
        service.buildPipeline(service).accept(response);
    }

    @Override
    public void onError(final ApiError error) {
    }
}

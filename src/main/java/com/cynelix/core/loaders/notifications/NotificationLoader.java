/*
 * Fetches a notification from the server. BaseApiService gets the service interface, the result
 * callback and the shared API client from the app component, and it calls createCall with the
 * query to build each request.
 */
package com.cynelix.core.loaders.notifications;

import com.cynelix.core.statics.BaseAppContext;
import com.obsavo.network.BaseApiService;
import com.obsavo.api.ApiError;
import com.obsavo.callback.ResultCallback;

import retrofit2.Call;

public class NotificationLoader extends BaseApiService<NotificationQuery,NotificationResponse,NotificationService> {

    public NotificationLoader(ResultCallback<NotificationResponse, ApiError> callback) {
        super(NotificationService.class, callback, BaseAppContext.getComponent().getApiClient());
    }

    @Override
    protected Call<NotificationResponse> createCall(NotificationService service, NotificationQuery params) {
        // Query values are passed in order as the pid, godzina and lang parameters.
        return service.getNotification(params.getPackageName(), params.getHour(), params.getLangIso3());
    }
}

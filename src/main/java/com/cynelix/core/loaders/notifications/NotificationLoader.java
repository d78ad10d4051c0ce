package com.cynelix.core.loaders.notifications;

import com.cynelix.core.statics.BaseAppContext;
import com.obsavo.network.b;
import com.obsavo.api.d;
import com.obsavo.cw.a;

import retrofit2.Call;

/**
 * Fetches one notification through the app-wide API client from BaseAppContext.
 */
public class NotificationLoader extends b<NotificationQuery,NotificationResponse,NotificationService> {

    public NotificationLoader(a<NotificationResponse, d> callback) {
        super(NotificationService.class, callback, BaseAppContext.getComponent().getApiClient());
    }

    @Override
    protected Call<NotificationResponse> a(NotificationService service, NotificationQuery params) {
        // Only these three query fields are sent; anything else in the query is ignored.
        return service.getNotification(params.getPackageName(), params.getHour(), params.getLangIso3());
    }
}

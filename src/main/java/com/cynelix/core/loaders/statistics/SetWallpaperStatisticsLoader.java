/*
 * Sends one set-wallpaper statistics report through StatisticsService.sendSetWallpaperStatistics.
 * The service is bound to the component's statistics endpoint at construction. Each call carries
 * the event's id and flag text plus the app-wide data version and device UUID.
 */
package com.cynelix.core.loaders.statistics;

import com.cynelix.core.statics.BaseAppContext;
import com.obsavo.network.BaseApiService;
import com.obsavo.api.ApiError;
import com.obsavo.callback.ResultCallback;

import retrofit2.Call;

public class SetWallpaperStatisticsLoader extends BaseApiService<StatisticsEvent, Void, StatisticsService> {
    public SetWallpaperStatisticsLoader(ResultCallback<Void, ApiError> callback) {
        super(StatisticsService.class, callback, BaseAppContext.getComponent().getStatisticsEndpoint());
    }

    @Override
    protected Call<Void> createCall(StatisticsService service, StatisticsEvent statisticsEvent) {
        return service.sendSetWallpaperStatistics(statisticsEvent.getId(), BaseAppContext.getDataVersion(), BaseAppContext.getDeviceUuid(), statisticsEvent.getFlagText());
    }
}

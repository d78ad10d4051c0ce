/*
 * Sends one share statistics report through StatisticsService.sendShareStatistics. The constructor
 * targets the statistics endpoint from the app component. createCall builds the request from the
 * event's id and flag text, the data version and the device UUID.
 */
package com.cynelix.core.loaders.statistics;

import com.cynelix.core.statics.BaseAppContext;
import com.obsavo.network.BaseApiService;
import com.obsavo.api.ApiError;
import com.obsavo.callback.ResultCallback;

import retrofit2.Call;

public class ShareStatisticsLoader extends BaseApiService<StatisticsEvent, Void, StatisticsService> {
    public ShareStatisticsLoader(ResultCallback<Void, ApiError> callback) {
        super(StatisticsService.class, callback, BaseAppContext.getComponent().getStatisticsEndpoint());
    }

    @Override
    protected Call<Void> createCall(StatisticsService service, StatisticsEvent statisticsEvent) {
        return service.sendShareStatistics(statisticsEvent.getId(), BaseAppContext.getDataVersion(), BaseAppContext.getDeviceUuid(), statisticsEvent.getFlagText());
    }
}

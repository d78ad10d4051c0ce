/*
 * Sends one download statistics report through StatisticsService.sendDownloadStatistics. The
 * constructor binds the service to the statistics endpoint from the app component. createCall
 * sends the event's id and flag text, together with the app's data version and device UUID.
 */
package com.cynelix.core.loaders.statistics;

import com.cynelix.core.statics.BaseAppContext;
import com.obsavo.network.BaseApiService;
import com.obsavo.api.ApiError;
import com.obsavo.callback.ResultCallback;

import retrofit2.Call;

public class DownloadStatisticsLoader extends BaseApiService<StatisticsEvent, Void, StatisticsService> {
    public DownloadStatisticsLoader(ResultCallback<Void, ApiError> callback) {
        super(StatisticsService.class, callback, BaseAppContext.getComponent().getStatisticsEndpoint());
    }

    @Override
    protected Call<Void> createCall(StatisticsService service, StatisticsEvent statisticsEvent) {
        return service.sendDownloadStatistics(statisticsEvent.getId(), BaseAppContext.getDataVersion(), BaseAppContext.getDeviceUuid(), statisticsEvent.getFlagText());
    }
}

/*
 * Sends one favourite statistics report through StatisticsService.sendFavouriteStatistics. The
 * constructor points the service at the component's statistics endpoint. createCall sends the
 * event's id and flag text along with the current data version and device UUID.
 */
package com.cynelix.core.loaders.statistics;

import com.cynelix.core.statics.BaseAppContext;
import com.obsavo.network.BaseApiService;
import com.obsavo.api.ApiError;
import com.obsavo.callback.ResultCallback;

import retrofit2.Call;

public class FavouriteStatisticsLoader extends BaseApiService<StatisticsEvent, Void, StatisticsService> {
    public FavouriteStatisticsLoader(ResultCallback<Void, ApiError> callback) {
        super(StatisticsService.class, callback, BaseAppContext.getComponent().getStatisticsEndpoint());
    }

    @Override
    protected Call<Void> createCall(StatisticsService service, StatisticsEvent statisticsEvent) {
        return service.sendFavouriteStatistics(statisticsEvent.getId(), BaseAppContext.getDataVersion(), BaseAppContext.getDeviceUuid(), statisticsEvent.getFlagText());
    }
}

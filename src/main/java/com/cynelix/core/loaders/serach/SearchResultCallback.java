package com.cynelix.core.loaders.serach;

import com.obsavo.api.d;
import com.obsavo.cw.a;

/**
 * Stores successful responses on the loader before forwarding them. Failures are forwarded only,
 * so a later load retries.
 */
class  SearchResultCallback  implements a<SearchResponse, d> {

    final a callback;
    final SearchLoader loader;

    SearchResultCallback(SearchLoader searchLoader, a callback) {
        this.loader = searchLoader;
        this.callback = callback;
    }

    public void onFailure(d error) {
        this.callback.b(error);
    }

    public void onSuccess(SearchResponse response) {
        // Cache before notifying, so a load issued from inside the callback is served from the
        // cache.
        this.loader.result = response;
        this.callback.a(response);
    }

    @Override
    public void a(SearchResponse response)
    {
        onSuccess(response);
    }

    @Override
    public void b(d error)
    {
        onFailure(error);
    }

}

/*
 * Keeps one downloaded wallpaper list in memory, shared by all tabs. load answers at once from the
 * cache unless a refresh is requested. Otherwise a background task polls the loading flag until no
 * fetch is running. finishLoad then either serves a list cached in the meantime or sets the flag
 * and starts a fetch.
 */
package com.cynelix.core.loaders.wallpaperList;

import android.os.AsyncTask;

import com.cynelix.core.statics.AppConfig;
import com.obsavo.api.ApiError;
import com.obsavo.callback.ResultCallback;
import com.obsavo.callback.Callback2;

import java.util.concurrent.atomic.AtomicBoolean;

public class WallpaperListCache {

    private static volatile WallpaperListCache instance;

    /**
     * Set only by WallpaperListCacheCallback on success, and cleared by a refresh request.
     */
    WallpaperListResponse cachedList;

    /**
     * True from the start of a fetch until its callback runs, after either success or error;
     * WaitForLoadingTask polls it.
     */
    AtomicBoolean loading = new AtomicBoolean(false);

    public static WallpaperListCache getInstance() {
        if (instance == null) {
            instance = new WallpaperListCache();
        }
        return instance;
    }

    public void load(WallpaperListRequest request, ResultCallback<WallpaperListResponse, ApiError> callback) {
        if (request.isRefresh()) {
            cachedList = null;
        }
        if (cachedList != null){
            callback.onSuccess(cachedList);
            return;
        }
        WallpaperListFetchLoader fetchLoader = new WallpaperListFetchLoader(new WallpaperListCacheCallback(this, callback));
        // The fetch loader is built here but started only in finishLoad, after any running fetch
        // has ended.
        new WaitForLoadingTask(v -> finishLoad(callback, fetchLoader, v)).execute();
    }

    final void finishLoad(ResultCallback<WallpaperListResponse, ApiError> callback, WallpaperListFetchLoader fetchLoader, Void aVoid) {
        if (cachedList != null) {
            callback.onSuccess(cachedList);
        } else {
            loading.set(true);
            fetchLoader.accept(AppConfig.getInstance().getListUrl());
        }
    }

    // Waits in the background until a running list request has finished.
    private class WaitForLoadingTask extends AsyncTask<Void, Void, Void> {
        private final Callback2<Void> callback;

        public WaitForLoadingTask(Callback2<Void> callback) {
            this.callback = callback;
        }

        @Override
        protected Void doInBackground(Void... params) {
            while (loading.get()) {
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            deliver(result);
        }

        protected void deliver(Void result) {
            callback.onResult(result);
        }
    }

}

/*
 * Loads the server list and then picks a server in two stages. run wires success and error
 * observers into a ServersLoader and shows the config view. On failure the view is hidden and a
 * long toast appears. On success the view is hidden, settings are updated from the response and
 * the completion callback fires. Only three seconds later does the ServerSelector get the
 * response, and its ping result finally reaches storeConfig. Code that runs after completion
 * therefore cannot count on the selected URLs being set yet.
 */
package com.obsavo.serverselection;

import android.app.Activity;
import android.os.Handler;

import com.cynelix.core.loaders.server.ServersQuery;
import com.cynelix.core.loaders.server.ServersLoader;
import com.cynelix.core.loaders.server.ServersResponse;
import com.cynelix.core.models.AddressConfig;
import com.cynelix.core.statics.AppConfig;
import com.obsavo.targets.ToastMessenger;
import com.obsavo.api.ApiError;
import com.obsavo.callback.Callback2;
import com.obsavo.callback.Callbacks;
import com.obsavo.view.Observable;
import com.obsavo.observe.Action;
import com.obsavo.observe.Observer;

import hd.cynelix.tapety_3d_vectorial.R;

public class ServerLoadAction implements Action {
    private final Activity activity;
    private final Observable<Boolean> resultSubject;
    private final Callback2<Void> completion;

    public ServerLoadAction(Activity activity, Observable<Boolean> resultSubject, Callback2<Void> completion) {
        this.activity = activity;
        this.resultSubject = resultSubject;
        this.completion = completion;
    }

    @Override
    public void run() {
        // Each run gets a fresh ServerSelector, because its AsyncTask can execute only once.
        final Observer<ServersResponse> successCallback = ServerLoadedCallback.of(this, new ServerSelector(ConfigCallback.getInstance()));
        final Observer<ApiError> errorCallback = ConnectionErrorCallback.of(this);
        final ServersLoader loadCallback = new ServersLoader(Callbacks.of(successCallback, errorCallback));
        // resultSubject shows the server config view until the load ends either way.
        resultSubject.bind(true);
        loadCallback.load(null, new ServersQuery(activity));
    }

    static void storeConfig(AddressConfig config) {
        AppConfig.getInstance().setUrls(config);
    }

    final void showConnectionError(ApiError error) {
        resultSubject.bind(false);
        ToastMessenger messenger = new ToastMessenger(activity);
        messenger.accept(new ToastMessenger.ToastMessage(
                activity.getString(R.string.connection_error_message),
                ToastMessenger.ToastDuration.LONG));
    }


    final void scheduleSelection(ServerSelector pingCallback, ServersResponse value) {
        resultSubject.bind(false);
        AppConfig.getInstance().updateSettings(value);
        completion.onResult(null);
        // Handler() binds to the calling thread's Looper, so this must run on a thread that has
        // one. The 3000 is in milliseconds.
        new Handler().postDelayed(SelectServerTask.of(pingCallback, value), 3000);
    }

    static void applySelection(ServerSelector pingCallback, ServersResponse value) {
        pingCallback.accept(value);
    }
}

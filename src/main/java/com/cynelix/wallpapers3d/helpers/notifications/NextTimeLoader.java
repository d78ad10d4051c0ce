/*
 * Reads the stored next-notification time in milliseconds from the private NOTIFICATION_PREF
 * preferences and passes it to the callback. It passes -1 when nothing has been saved, which
 * NotificationScheduler treats as a request to ask the server.
 */
package com.cynelix.wallpapers3d.helpers.notifications;

import android.content.Context;

import com.obsavo.callback.Callback2;
import com.obsavo.observe.Observer;

public class NextTimeLoader implements Observer<Context> {

    private final Callback2<Long> callback;

    public NextTimeLoader(final Callback2<Long> callback){

        this.callback = callback;
    }

    @Override
    public void accept(final Context context) {
        final long result = context.getSharedPreferences("NOTIFICATION_PREF", Context.MODE_PRIVATE).getLong("NEXT_NOTIFICATION_TIME", -1);
        callback.onResult(result);
    }
}

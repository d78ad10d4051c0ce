/*
 * For each broadcast it receives, builds a NotificationScheduler on the receiving context and runs
 * it.
 */
package com.cynelix.wallpapers3d.helpers.notifications;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class NotificationBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(final Context context, final Intent intent) {
        new NotificationScheduler(context).run();
    }
}

/*
 * Stores a calendar's time in milliseconds as NEXT_NOTIFICATION_TIME in the private
 * NOTIFICATION_PREF preferences, the value NextTimeLoader reads back; apply() writes it in the
 * background.
 */
package com.cynelix.wallpapers3d.helpers.notifications;

import android.content.Context;

import com.obsavo.observe.Observer;

import java.util.Calendar;

class SaveNextTimeAction implements Observer<Calendar> {

    private final Context context;

    SaveNextTimeAction(final Context context) {

        this.context = context;
    }

    @Override
    public void accept(final Calendar calendar) {
        context.getSharedPreferences("NOTIFICATION_PREF", Context.MODE_PRIVATE).edit().putLong("NEXT_NOTIFICATION_TIME", calendar.getTimeInMillis()).apply();
    }
}

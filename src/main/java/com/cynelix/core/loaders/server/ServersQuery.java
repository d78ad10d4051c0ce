/*
 * Reads the activity's display metrics once, at construction, and exposes the screen width and
 * height in pixels and the density in dots per inch as the server configuration query.
 */
package com.cynelix.core.loaders.server;

import android.app.Activity;
import android.util.DisplayMetrics;

/**
 * The query for the server configuration: the screen width, height and density of the activity.
 */
public class ServersQuery {
    private final DisplayMetrics metrics;

    public ServersQuery(Activity activity) {
        // Only the metrics object is kept; the activity itself is not stored, and each getter
        // reads a field of that object when it is called.
        metrics = activity.getResources().getDisplayMetrics();
    }

    public int getScreenX() {
        return metrics.widthPixels;
    }

    public int getScreenY() {
        return metrics.heightPixels;
    }

    public int getPpi() {
        return metrics.densityDpi;
    }
}

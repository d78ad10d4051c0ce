package com.cynelix.core.loaders.notifications;

import com.obsavo.bx.c;

/**
 * Notification payload. The keys are the server's JSON field names.
 */
public class NotificationResponse extends com.obsavo.bi.a {

    @c(a = "aplikacja")
    private String appName;
    /**
     * An int field, so it is 0 when the field is absent.
     */
    @c(a = "nastepne_zapytanie_za")
    private int nextQueryDelay;
    @c(a = "zdjecie")
    private String picture;
    @c(a = "tresc")
    private String content;

    public String getAppName() {
        return appName;
    }

    public int getNextQueryDelay() {
        return nextQueryDelay;
    }

    public String getPicture() {
        return picture;
    }

    public String getContent() {
        return content;
    }
}

/*
 * Gson model of the notification reply. Each field is filled from the JSON key named in its
 * SerializedName annotation and exposed through a getter.
 */
package com.cynelix.core.loaders.notifications;

import com.google.gson.annotations.SerializedName;
import com.obsavo.api.NetworkBase;

public class NotificationResponse extends NetworkBase {

    @SerializedName("aplikacja")
    private String appName;
    /**
     * A primitive int, so it stays 0 when the key is missing from the reply.
     */
    @SerializedName("nastepne_zapytanie_za")
    private int nextQueryDelay;
    @SerializedName("zdjecie")
    private String picture;
    @SerializedName("tresc")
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

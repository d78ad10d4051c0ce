/*
 * Immutable value holder: the constructor fixes the package name, hour and langIso3 values, and
 * the getters return them unchanged. The hour is kept as a String, so its formatting is left to
 * the caller.
 */
package com.cynelix.core.loaders.notifications;

/**
 * The query values that NotificationLoader sends.
 */
public class NotificationQuery {
    private final String packageName;
    private final String hour;
    private final String langIso3;

    public NotificationQuery(String packageName, String hour, String langIso3) {
        this.packageName = packageName;
        this.hour = hour;
        this.langIso3 = langIso3;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getHour() {
        return hour;
    }

    public String getLangIso3() {
        return langIso3;
    }
}

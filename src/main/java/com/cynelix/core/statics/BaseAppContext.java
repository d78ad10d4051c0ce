/*
 * Application subclass whose onCreate fills process-wide statics: the application Context,
 * ActiveAndroid, a RetrofitFactory, Fresco and a device id. The static getters return null until
 * onCreate has run. The device id is created once and saved in shared preferences, so it stays the
 * same across launches.
 */
package com.cynelix.core.statics;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.activeandroid.ActiveAndroid;
import com.obsavo.network.RetrofitFactory;
import com.facebook.drawee.backends.pipeline.Fresco;

import java.util.UUID;

public class BaseAppContext extends Application {
    private static Context appContext;
    private static RetrofitFactory component;
    private static String deviceUuid;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before any other step, so code below that reaches getContext already gets a Context.
        appContext = this;
        ActiveAndroid.initialize(this);
        component = new RetrofitFactory();
        Fresco.initialize(this);
        SharedPreferences preferences = appContext.getSharedPreferences("ApplicationConfig",
                Context.MODE_PRIVATE);
        deviceUuid = preferences.getString("DEVICE_UUID", null);
        if (deviceUuid == null) {
            // A random UUID with its hyphens removed, giving 32 hex characters.
            deviceUuid = UUID.randomUUID().toString().replace("-", "");
            // Later launches find this saved value and reuse it instead of making a new one.
            preferences.edit().putString("DEVICE_UUID", deviceUuid).apply();
        }
    }

    public static String getDeviceUuid() {
        return deviceUuid;
    }

    public static RetrofitFactory getComponent() {
        return component;
    }

    public static int getDataVersion() {
        // Returns the constant 1 on every call.
        return 1;
    }

    public static Context getContext() {
        return appContext;
    }
}

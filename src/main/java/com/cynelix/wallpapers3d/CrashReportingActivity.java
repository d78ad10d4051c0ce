/*
 * Base activity that starts Fabric with Crashlytics in every onCreate, after the superclass setup,
 * so each subclass gets crash reporting without extra code.
 */
package com.cynelix.wallpapers3d;

import android.os.Bundle;

import com.crashlytics.android.Crashlytics;
import com.obsavo.activity.BaseComponentActivity;

import io.fabric.sdk.android.Fabric;

public abstract class CrashReportingActivity extends BaseComponentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Fabric.with(this, new Crashlytics());
    }
}

/*
 * Installs MultiDex while the base context is attached, then stores the application context in a
 * static field for getContext, which returns null until onCreate has run.
 */
package com.elsatra.game;

import android.app.Application;
import android.content.Context;

import androidx.multidex.MultiDex;

public class AppApplication extends Application {
    private static Context context;

    public static Context getContext() {
        return context;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
    }
}

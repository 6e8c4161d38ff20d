/*
 * Creates the single AppComponent when the Application starts and keeps it in a static field for
 * the rest of the app to inject from.
 */
package com.jalratix.moments.app;

import android.app.Application;

import com.jalratix.moments.module.ApplicationModule;

public class MomentsApplication extends Application {

    private static AppComponent appComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        initAppComponent();
    }

    /**
     * Returns null if called before onCreate has run.
     */
    public static AppComponent getComponent() {
        return appComponent;
    }

    private void initAppComponent() {
        appComponent = DaggerAppComponent.builder()
                .applicationModule(new ApplicationModule(this))
                .build();
    }

}

/*
 * Dagger module that exposes app-wide singletons built from the application it is constructed
 * with. It opens two private SharedPreferences files, one named USER and one named SESSION, and
 * injects each into its own manager. It also binds the application itself as the Context.
 */
package com.jalratix.moments.module;

import android.content.Context;
import android.content.SharedPreferences;

import com.jalratix.moments.app.MomentsApplication;
import com.jalratix.moments.manager.SessionManager;
import com.jalratix.moments.manager.UserManager;

import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

@dagger.Module
public class ApplicationModule {

    private static final String TABLE_USER = "USER";
    private static final String TABLE_SESSION = "SESSION";

    private final MomentsApplication application;

    public ApplicationModule(MomentsApplication application) {
        this.application = application;
    }

    @Provides
    @Named(TABLE_USER)
    @Singleton
    SharedPreferences provideUserPreferences() {
        return application.getSharedPreferences(TABLE_USER, Context.MODE_PRIVATE);
    }

    @Provides
    @Singleton
    UserManager provideUserManager(@Named(TABLE_USER) SharedPreferences preferences) {
        return new UserManager(preferences);
    }

    @Provides
    @Named(TABLE_SESSION)
    @Singleton
    SharedPreferences provideSessionPreferences() {
        return application.getSharedPreferences(TABLE_SESSION, Context.MODE_PRIVATE);
    }

    @Provides
    @Singleton
    SessionManager provideSessionManager(@Named(TABLE_SESSION) SharedPreferences preferences) {
        return new SessionManager(preferences);
    }

    @Provides
    @Singleton
    Context provideContext() {
        // Injected Context is the application object itself, not any single screen.
        return application;
    }
}

/*
 * Declares the application-wide singleton dependency graph built from the application and network
 * modules, with injection entry points for the application, base activities, base fragments and
 * base view models.
 */
package com.jalratix.moments.app;

import com.jalratix.moments.module.ApplicationModule;
import com.jalratix.moments.module.NetworkModule;
import com.jalratix.moments.view.activity.BaseActivity;
import com.jalratix.moments.view.fragment.BaseFragment;
import com.jalratix.moments.viewmodel.BaseVM;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {ApplicationModule.class, NetworkModule.class})
public interface AppComponent {

    void inject(MomentsApplication app);

    void inject(BaseActivity baseActivity);

    void inject(BaseFragment baseFragment);

    void inject(BaseVM baseVM);

}

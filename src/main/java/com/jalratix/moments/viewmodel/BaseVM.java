/*
 * Base for the view models: it extends BaseObservable so notifyPropertyChanged reaches bound
 * views.
 */
package com.jalratix.moments.viewmodel;

import android.databinding.BaseObservable;

import com.jalratix.moments.app.MomentsApplication;
import com.jalratix.moments.manager.SessionManager;
import com.jalratix.moments.manager.UserManager;
import com.jalratix.moments.networking.ApiService;

import javax.inject.Inject;

public abstract class BaseVM extends BaseObservable {

    @Inject
    protected UserManager userManager;
    @Inject
    protected SessionManager sessionManager;
    @Inject
    protected ApiService apiService;


    /**
     * Injection runs in the base constructor, so the three fields are set before any subclass
     * constructor body runs.
     */
    protected BaseVM(){
        MomentsApplication.getComponent().inject(this);
    }
}

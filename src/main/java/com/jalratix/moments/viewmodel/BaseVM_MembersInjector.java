/*
 * Sets the three injected fields of a BaseVM from their providers, either all at once or one field
 * at a time.
 */
package com.jalratix.moments.viewmodel;

import com.jalratix.moments.manager.SessionManager;
import com.jalratix.moments.manager.UserManager;
import com.jalratix.moments.networking.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseVM_MembersInjector implements MembersInjector<BaseVM> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<ApiService> apiServiceProvider;

  public BaseVM_MembersInjector(Provider<UserManager> userManagerProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<ApiService> apiServiceProvider) {
    this.userManagerProvider = userManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<BaseVM> create(Provider<UserManager> userManagerProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<ApiService> apiServiceProvider) {
    return new BaseVM_MembersInjector(userManagerProvider, sessionManagerProvider, apiServiceProvider);
  }

  @Override
  public void injectMembers(BaseVM instance) {
    // A null instance fails here with a clear NullPointerException rather than on the first field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get() again, so whether view models share one manager depends on how
    // each provider is scoped.
    instance.userManager = userManagerProvider.get();
    instance.sessionManager = sessionManagerProvider.get();
    instance.apiService = apiServiceProvider.get();
  }

  /**
   * The static helpers set one field each and have no null check, so a null instance throws on the
   * field write.
   */
  public static void injectUserManager(BaseVM instance, Provider<UserManager> userManagerProvider) {
    instance.userManager = userManagerProvider.get();
  }

  public static void injectSessionManager(BaseVM instance,
      Provider<SessionManager> sessionManagerProvider) {
    instance.sessionManager = sessionManagerProvider.get();
  }

  public static void injectApiService(BaseVM instance, Provider<ApiService> apiServiceProvider) {
    instance.apiService = apiServiceProvider.get();
  }
}

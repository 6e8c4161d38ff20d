/*
 * Dagger member injector that sets BaseFragment.userManager from a provider, so one provider value
 * is fetched for each injected fragment.
 */
package com.jalratix.moments.view.fragment;

import com.jalratix.moments.manager.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  private final Provider<UserManager> userManagerProvider;

  public BaseFragment_MembersInjector(Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<BaseFragment> create(Provider<UserManager> userManagerProvider) {
    return new BaseFragment_MembersInjector(userManagerProvider);
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so whether fragments share one UserManager depends on the
    // provider's scope.
    instance.userManager = userManagerProvider.get();
  }

  /**
   * Static form that sets only this field on an instance, with no null check.
   */
  public static void injectUserManager(BaseFragment instance, Provider<UserManager> userManagerProvider) {
    instance.userManager = userManagerProvider.get();
  }
}

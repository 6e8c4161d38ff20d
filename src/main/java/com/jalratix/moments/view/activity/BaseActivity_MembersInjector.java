/*
 * Dagger members injector for BaseActivity. injectMembers rejects a null instance, then copies a
 * UserManager from the provider into the activity's protected field; the static injectUserManager
 * makes the same assignment without the null check.
 */
package com.jalratix.moments.view.activity;

import com.jalratix.moments.manager.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<UserManager> userManagerProvider;

  public BaseActivity_MembersInjector(Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<BaseActivity> create(Provider<UserManager> userManagerProvider) {
    return new BaseActivity_MembersInjector(userManagerProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.userManager = userManagerProvider.get();
  }

  public static void injectUserManager(
      BaseActivity instance, Provider<UserManager> userManagerProvider) {
    instance.userManager = userManagerProvider.get();
  }
}

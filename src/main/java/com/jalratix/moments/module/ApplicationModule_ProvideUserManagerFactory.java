/*
 * Factory that builds a UserManager by pulling SharedPreferences from the injected provider and
 * handing them to ApplicationModule.provideUserManager. Instances made by create go through get(),
 * while the static proxy calls the module method directly with preferences the caller already
 * holds.
 */
package com.jalratix.moments.module;

import android.content.SharedPreferences;

import com.jalratix.moments.manager.UserManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideUserManagerFactory implements Factory<UserManager> {
  private final ApplicationModule module;

  private final Provider<SharedPreferences> preferencesProvider;

  public ApplicationModule_ProvideUserManagerFactory(
      ApplicationModule module, Provider<SharedPreferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public UserManager get() {
    // Preferences are fetched from the provider on each get() call; a null UserManager from the
    // module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideUserManager(preferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserManager> create(
      ApplicationModule module, Provider<SharedPreferences> preferencesProvider) {
    return new ApplicationModule_ProvideUserManagerFactory(module, preferencesProvider);
  }

  /** Proxies {@link ApplicationModule#provideUserManager(SharedPreferences)}. */
  public static UserManager proxyProvideUserManager(
      ApplicationModule instance, SharedPreferences preferences) {
    return instance.provideUserManager(preferences);
  }
}

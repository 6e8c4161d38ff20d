/*
 * Factory that builds a SessionManager by pulling SharedPreferences from the injected provider and
 * passing them to ApplicationModule.provideSessionManager. Instances made by create go through
 * get(), while the static proxy calls the module method directly with preferences the caller
 * already holds.
 */
package com.jalratix.moments.module;

import android.content.SharedPreferences;

import com.jalratix.moments.manager.SessionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideSessionManagerFactory
    implements Factory<SessionManager> {
  private final ApplicationModule module;

  private final Provider<SharedPreferences> preferencesProvider;

  public ApplicationModule_ProvideSessionManagerFactory(
      ApplicationModule module, Provider<SharedPreferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public SessionManager get() {
    // Preferences are fetched from the provider on each get() call; a null SessionManager from the
    // module throws a NullPointerException with this message instead of being returned.
    return Preconditions.checkNotNull(
        module.provideSessionManager(preferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SessionManager> create(
      ApplicationModule module, Provider<SharedPreferences> preferencesProvider) {
    return new ApplicationModule_ProvideSessionManagerFactory(module, preferencesProvider);
  }

  /** Proxies {@link ApplicationModule#provideSessionManager(SharedPreferences)}. */
  public static SessionManager proxyProvideSessionManager(
      ApplicationModule instance, SharedPreferences preferences) {
    return instance.provideSessionManager(preferences);
  }
}

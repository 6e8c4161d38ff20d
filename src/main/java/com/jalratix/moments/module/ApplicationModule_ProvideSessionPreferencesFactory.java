/*
 * Factory that yields the SESSION SharedPreferences by calling
 * ApplicationModule.provideSessionPreferences, either through get() on an instance built by create
 * or through the static proxy with a module passed in.
 */
package com.jalratix.moments.module;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideSessionPreferencesFactory
    implements Factory<SharedPreferences> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideSessionPreferencesFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public SharedPreferences get() {
    // Nothing is cached here, so each call asks the module again; a null result throws a
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideSessionPreferences(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SharedPreferences> create(ApplicationModule module) {
    return new ApplicationModule_ProvideSessionPreferencesFactory(module);
  }

  /** Proxies {@link ApplicationModule#provideSessionPreferences()}. */
  public static SharedPreferences proxyProvideSessionPreferences(ApplicationModule instance) {
    return instance.provideSessionPreferences();
  }
}

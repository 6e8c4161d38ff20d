/*
 * Supplies SharedPreferences from ApplicationModule to Dagger. Each get calls
 * provideUserPreferences anew and fails on null; create wraps a module in a new factory, and the
 * static proxy skips the null check.
 */
package com.jalratix.moments.module;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideUserPreferencesFactory
    implements Factory<SharedPreferences> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideUserPreferencesFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public SharedPreferences get() {
    // A null from provideUserPreferences raises a NullPointerException here, so get never hands a
    // null on.
    return Preconditions.checkNotNull(
        module.provideUserPreferences(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SharedPreferences> create(ApplicationModule module) {
    return new ApplicationModule_ProvideUserPreferencesFactory(module);
  }

  /** Proxies {@link ApplicationModule#provideUserPreferences()}. */
  public static SharedPreferences proxyProvideUserPreferences(ApplicationModule instance) {
    return instance.provideUserPreferences();
  }
}

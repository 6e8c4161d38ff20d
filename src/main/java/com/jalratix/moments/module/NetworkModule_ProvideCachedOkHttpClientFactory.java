/*
 * Supplies Dagger with an OkHttpClient by handing the module's provideCachedOkHttpClient a Context
 * and a base OkHttpClient, each pulled from its own Provider. get() asks both providers and calls
 * the module again on every call, so a single shared client depends on whatever wraps this
 * factory. A null result makes get() fail with the message given. create() builds the factory,
 * while proxyProvideCachedOkHttpClient calls the module method directly, with neither providers
 * nor the null check.
 */
package com.jalratix.moments.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideCachedOkHttpClientFactory
    implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvideCachedOkHttpClientFactory(
      NetworkModule module,
      Provider<Context> contextProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public OkHttpClient get() {
    // Java evaluates the arguments left to right, so the Context is fetched before the base
    // client.
    return Preconditions.checkNotNull(
        module.provideCachedOkHttpClient(contextProvider.get(), okHttpClientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create(
      NetworkModule module,
      Provider<Context> contextProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvideCachedOkHttpClientFactory(
        module, contextProvider, okHttpClientProvider);
  }

  /** Proxies {@link NetworkModule#provideCachedOkHttpClient(Context, OkHttpClient)}. */
  public static OkHttpClient proxyProvideCachedOkHttpClient(
      NetworkModule instance, Context context, OkHttpClient okHttpClient) {
    return instance.provideCachedOkHttpClient(context, okHttpClient);
  }
}

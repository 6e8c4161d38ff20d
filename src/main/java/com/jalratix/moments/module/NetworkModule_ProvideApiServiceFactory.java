/*
 * Builds the ApiService for Dagger from NetworkModule and an OkHttpClient provider. Each get asks
 * the provider for a client, passes it to provideApiService and rejects a null result; the static
 * proxy takes a client the caller already holds and does no null check.
 */
package com.jalratix.moments.module;

import com.jalratix.moments.networking.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideApiServiceFactory implements Factory<ApiService> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> clientProvider;

  public NetworkModule_ProvideApiServiceFactory(
      NetworkModule module, Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public ApiService get() {
    // clientProvider.get runs before provideApiService, so a failure while getting the client
    // surfaces here first.
    return Preconditions.checkNotNull(
        module.provideApiService(clientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ApiService> create(
      NetworkModule module, Provider<OkHttpClient> clientProvider) {
    return new NetworkModule_ProvideApiServiceFactory(module, clientProvider);
  }

  /** Proxies {@link NetworkModule#provideApiService(OkHttpClient)}. */
  public static ApiService proxyProvideApiService(NetworkModule instance, OkHttpClient client) {
    return instance.provideApiService(client);
  }
}

/*
 * Creates KtorAuthRemoteDataSource instances for Dagger. get() takes an HttpClient from the held
 * provider and passes it to newInstance, which calls the constructor. create() is the sole entry
 * point, because the constructor is private.
 */
package com.sydabex.app.feature.auth.data;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.ktor.client.HttpClient;

public final class KtorAuthRemoteDataSource_Factory implements Factory<KtorAuthRemoteDataSource> {
  /**
   * Queried once per get(), so each data source wraps whatever client this provider returns.
   */
  private final Provider<HttpClient> httpClientProvider;

  private KtorAuthRemoteDataSource_Factory(Provider<HttpClient> httpClientProvider) {
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public KtorAuthRemoteDataSource get() {
    return newInstance(httpClientProvider.get());
  }

  public static KtorAuthRemoteDataSource_Factory create(
      Provider<HttpClient> httpClientProvider) {
    return new KtorAuthRemoteDataSource_Factory(httpClientProvider);
  }

  /**
   * Static so a data source can be built around an existing client without a provider.
   */
  public static KtorAuthRemoteDataSource newInstance(HttpClient httpClient) {
    return new KtorAuthRemoteDataSource(httpClient);
  }
}

/*
 * Builds KtorHealthRemoteDataSource objects for dependency injection. get() pulls an HttpClient
 * from the held provider and passes it to newInstance, which calls the constructor.
 */
package com.sydabex.app.feature.health.data;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.ktor.client.HttpClient;

public final class KtorHealthRemoteDataSource_Factory implements Factory<KtorHealthRemoteDataSource> {
  private final Provider<HttpClient> httpClientProvider;

  private KtorHealthRemoteDataSource_Factory(Provider<HttpClient> httpClientProvider) {
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public KtorHealthRemoteDataSource get() {
    // Each call asks the provider again, so whether the HttpClient is shared is decided by the
    // provider's scope.
    return newInstance(httpClientProvider.get());
  }

  /**
   * This is the only public way to build the factory, because the constructor is private.
   */
  public static KtorHealthRemoteDataSource_Factory create(Provider<HttpClient> httpClientProvider) {
    return new KtorHealthRemoteDataSource_Factory(httpClientProvider);
  }

  public static KtorHealthRemoteDataSource newInstance(HttpClient httpClient) {
    return new KtorHealthRemoteDataSource(httpClient);
  }
}

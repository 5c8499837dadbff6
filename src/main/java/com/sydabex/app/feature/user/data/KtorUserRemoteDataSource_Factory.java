/*
 * Supplies KtorUserRemoteDataSource objects to Dagger. Each one is built around an HttpClient
 * taken from the stored provider. create only stores the provider, get resolves it, and
 * newInstance builds from a client already in hand.
 */
package com.sydabex.app.feature.user.data;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.ktor.client.HttpClient;

public final class KtorUserRemoteDataSource_Factory implements Factory<KtorUserRemoteDataSource> {
  private final Provider<HttpClient> httpClientProvider;

  private KtorUserRemoteDataSource_Factory(Provider<HttpClient> httpClientProvider) {
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public KtorUserRemoteDataSource get() {
    // Each call builds a new data source, asking the provider for its client anew.
    return newInstance(httpClientProvider.get());
  }

  public static KtorUserRemoteDataSource_Factory create(Provider<HttpClient> httpClientProvider) {
    return new KtorUserRemoteDataSource_Factory(httpClientProvider);
  }

  public static KtorUserRemoteDataSource newInstance(HttpClient httpClient) {
    return new KtorUserRemoteDataSource(httpClient);
  }
}

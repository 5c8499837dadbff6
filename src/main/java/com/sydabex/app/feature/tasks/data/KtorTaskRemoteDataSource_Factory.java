/*
 * Builds KtorTaskRemoteDataSource objects for Dagger. create stores an HttpClient provider, and
 * each get call takes a client from it and hands it to newInstance, which calls the constructor.
 */
package com.sydabex.app.feature.tasks.data;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.ktor.client.HttpClient;

public final class KtorTaskRemoteDataSource_Factory implements Factory<KtorTaskRemoteDataSource> {
  private final Provider<HttpClient> httpClientProvider;

  private KtorTaskRemoteDataSource_Factory(Provider<HttpClient> httpClientProvider) {
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public KtorTaskRemoteDataSource get() {
    // Every call builds a new data source. Whether the client is shared between them depends on
    // the provider's binding.
    return newInstance(httpClientProvider.get());
  }

  public static KtorTaskRemoteDataSource_Factory create(Provider<HttpClient> httpClientProvider) {
    return new KtorTaskRemoteDataSource_Factory(httpClientProvider);
  }

  public static KtorTaskRemoteDataSource newInstance(HttpClient httpClient) {
    return new KtorTaskRemoteDataSource(httpClient);
  }
}

/*
 * Builds KtorShoppingListRemoteDataSource instances for Dagger. create wraps an HttpClient
 * provider, and each get call pulls a client from it and passes it to newInstance, which calls the
 * constructor.
 */
package com.sydabex.app.feature.lists.data;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.ktor.client.HttpClient;

public final class KtorShoppingListRemoteDataSource_Factory implements Factory<KtorShoppingListRemoteDataSource> {
  private final Provider<HttpClient> httpClientProvider;

  private KtorShoppingListRemoteDataSource_Factory(Provider<HttpClient> httpClientProvider) {
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public KtorShoppingListRemoteDataSource get() {
    // Returns a fresh data source on every call. Whether the HttpClient is shared depends on how
    // its provider is scoped.
    return newInstance(httpClientProvider.get());
  }

  public static KtorShoppingListRemoteDataSource_Factory create(
      Provider<HttpClient> httpClientProvider) {
    return new KtorShoppingListRemoteDataSource_Factory(httpClientProvider);
  }

  public static KtorShoppingListRemoteDataSource newInstance(HttpClient httpClient) {
    return new KtorShoppingListRemoteDataSource(httpClient);
  }
}

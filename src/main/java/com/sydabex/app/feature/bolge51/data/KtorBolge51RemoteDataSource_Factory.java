/*
 * Builds KtorBolge51RemoteDataSource instances from an HttpClient provider. create stores the
 * provider, and each get call fetches a client from it and hands it to newInstance, which calls
 * the constructor.
 */
package com.sydabex.app.feature.bolge51.data;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.ktor.client.HttpClient;

public final class KtorBolge51RemoteDataSource_Factory implements Factory<KtorBolge51RemoteDataSource> {
  private final Provider<HttpClient> httpClientProvider;

  private KtorBolge51RemoteDataSource_Factory(Provider<HttpClient> httpClientProvider) {
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public KtorBolge51RemoteDataSource get() {
    // A new data source is built on every call, and the client is whatever the provider returns at
    // that moment.
    return newInstance(httpClientProvider.get());
  }

  public static KtorBolge51RemoteDataSource_Factory create(
      Provider<HttpClient> httpClientProvider) {
    return new KtorBolge51RemoteDataSource_Factory(httpClientProvider);
  }

  public static KtorBolge51RemoteDataSource newInstance(HttpClient httpClient) {
    return new KtorBolge51RemoteDataSource(httpClient);
  }
}

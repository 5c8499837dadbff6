/*
 * Builds KtorEducationRemoteDataSource objects for Dagger from an HttpClient provider. create()
 * stores the provider. get() fetches a client from it and passes it to newInstance(), which calls
 * the constructor.
 */
package com.sydabex.app.feature.education.data;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.ktor.client.HttpClient;

public final class KtorEducationRemoteDataSource_Factory implements Factory<KtorEducationRemoteDataSource> {
  private final Provider<HttpClient> httpClientProvider;

  private KtorEducationRemoteDataSource_Factory(Provider<HttpClient> httpClientProvider) {
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public KtorEducationRemoteDataSource get() {
    // A new data source is made per call around whatever client the provider returns at that
    // moment.
    return newInstance(httpClientProvider.get());
  }

  public static KtorEducationRemoteDataSource_Factory create(
      Provider<HttpClient> httpClientProvider) {
    return new KtorEducationRemoteDataSource_Factory(httpClientProvider);
  }

  public static KtorEducationRemoteDataSource newInstance(HttpClient httpClient) {
    return new KtorEducationRemoteDataSource(httpClient);
  }
}

/*
 * Builds KtorCalendarRemoteDataSource objects for Dagger from an HttpClient provider. create()
 * keeps the provider unresolved. get() pulls a client from it and hands it to newInstance(), which
 * calls the constructor.
 */
package com.sydabex.app.feature.calendar.data;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.ktor.client.HttpClient;

public final class KtorCalendarRemoteDataSource_Factory implements Factory<KtorCalendarRemoteDataSource> {
  private final Provider<HttpClient> httpClientProvider;

  private KtorCalendarRemoteDataSource_Factory(Provider<HttpClient> httpClientProvider) {
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public KtorCalendarRemoteDataSource get() {
    // A client is requested on each call, so repeated get() calls make distinct data source
    // objects around whatever client the provider returns.
    return newInstance(httpClientProvider.get());
  }

  public static KtorCalendarRemoteDataSource_Factory create(Provider<HttpClient> httpClientProvider) {
    return new KtorCalendarRemoteDataSource_Factory(httpClientProvider);
  }

  public static KtorCalendarRemoteDataSource newInstance(HttpClient httpClient) {
    return new KtorCalendarRemoteDataSource(httpClient);
  }
}

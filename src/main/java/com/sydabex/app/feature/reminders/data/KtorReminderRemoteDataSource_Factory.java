/*
 * Creates KtorReminderRemoteDataSource instances for Dagger by taking an HttpClient from a stored
 * provider and passing it to the constructor.
 */
package com.sydabex.app.feature.reminders.data;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.ktor.client.HttpClient;

public final class KtorReminderRemoteDataSource_Factory implements Factory<KtorReminderRemoteDataSource> {
  private final Provider<HttpClient> httpClientProvider;

  private KtorReminderRemoteDataSource_Factory(Provider<HttpClient> httpClientProvider) {
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public KtorReminderRemoteDataSource get() {
    // Each call asks the provider again and builds a new data source. Whether the client is shared
    // depends on how that provider is set up.
    return newInstance(httpClientProvider.get());
  }

  public static KtorReminderRemoteDataSource_Factory create(
      Provider<HttpClient> httpClientProvider) {
    return new KtorReminderRemoteDataSource_Factory(httpClientProvider);
  }

  public static KtorReminderRemoteDataSource newInstance(HttpClient httpClient) {
    return new KtorReminderRemoteDataSource(httpClient);
  }
}

/*
 * Creates KtorFamilyGroupRemoteDataSource objects for Dagger from a provider of the Ktor
 * HttpClient, and get fetches a client and passes it to newInstance.
 */
package com.sydabex.app.feature.familygroup.data;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.ktor.client.HttpClient;

public final class KtorFamilyGroupRemoteDataSource_Factory implements Factory<KtorFamilyGroupRemoteDataSource> {
  private final Provider<HttpClient> httpClientProvider;

  private KtorFamilyGroupRemoteDataSource_Factory(Provider<HttpClient> httpClientProvider) {
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public KtorFamilyGroupRemoteDataSource get() {
    return newInstance(httpClientProvider.get());
  }

  public static KtorFamilyGroupRemoteDataSource_Factory create(
      Provider<HttpClient> httpClientProvider) {
    return new KtorFamilyGroupRemoteDataSource_Factory(httpClientProvider);
  }

  /**
   * newInstance skips the provider entirely, so a caller that already holds an HttpClient can
   * build the data source without Dagger.
   */
  public static KtorFamilyGroupRemoteDataSource newInstance(HttpClient httpClient) {
    return new KtorFamilyGroupRemoteDataSource(httpClient);
  }
}

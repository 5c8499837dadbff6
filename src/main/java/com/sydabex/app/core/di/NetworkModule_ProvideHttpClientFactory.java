/*
 * Builds the Ktor HttpClient for a Dagger graph by passing it to the network module's
 * provideHttpClient method. get() resolves a Json instance and a TokenStorage from two providers
 * and then forwards both to the static provideHttpClient. That static method delegates to the
 * module's shared INSTANCE and null-checks the result before returning it.
 */
package com.sydabex.app.core.di;

import com.sydabex.app.core.datastore.TokenStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.ktor.client.HttpClient;

import kotlinx.serialization.json.Json;

public final class NetworkModule_ProvideHttpClientFactory implements Factory<HttpClient> {
  private final Provider<Json> jsonProvider;

  /**
   * Resolved on every get() alongside the Json provider, so each client is created with the token
   * storage that this provider currently returns.
   */
  private final Provider<TokenStorage> tokenStorageProvider;

  private NetworkModule_ProvideHttpClientFactory(Provider<Json> jsonProvider,
      Provider<TokenStorage> tokenStorageProvider) {
    this.jsonProvider = jsonProvider;
    this.tokenStorageProvider = tokenStorageProvider;
  }

  @Override
  public HttpClient get() {
    // The Json provider is queried before the TokenStorage provider. That order matters only if
    // one provider's creation has side effects on the other.
    return provideHttpClient(jsonProvider.get(), tokenStorageProvider.get());
  }

  public static NetworkModule_ProvideHttpClientFactory create(Provider<Json> jsonProvider,
      Provider<TokenStorage> tokenStorageProvider) {
    return new NetworkModule_ProvideHttpClientFactory(jsonProvider, tokenStorageProvider);
  }

  public static HttpClient provideHttpClient(Json json, TokenStorage tokenStorage) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // client never enters the graph.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideHttpClient(json, tokenStorage));
  }
}

/*
 * Supplies AuthRepositoryImpl objects to a Dagger graph. get() resolves an AuthRemoteDataSource
 * and a TokenStorage from two providers and passes both to newInstance, which calls the
 * constructor in that argument order. create() is the only way to obtain the factory, because the
 * constructor is private.
 */
package com.sydabex.app.feature.auth.data;

import com.sydabex.app.core.datastore.TokenStorage;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AuthRepositoryImpl_Factory implements Factory<AuthRepositoryImpl> {
  /**
   * Resolved first on each get(), so every repository is built with a data source fetched at that
   * moment.
   */
  private final Provider<AuthRemoteDataSource> remoteDataSourceProvider;

  private final Provider<TokenStorage> tokenStorageProvider;

  private AuthRepositoryImpl_Factory(Provider<AuthRemoteDataSource> remoteDataSourceProvider,
      Provider<TokenStorage> tokenStorageProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.tokenStorageProvider = tokenStorageProvider;
  }

  @Override
  public AuthRepositoryImpl get() {
    // Argument order must match the constructor: data source first, then token storage.
    return newInstance(remoteDataSourceProvider.get(), tokenStorageProvider.get());
  }

  public static AuthRepositoryImpl_Factory create(
      Provider<AuthRemoteDataSource> remoteDataSourceProvider,
      Provider<TokenStorage> tokenStorageProvider) {
    return new AuthRepositoryImpl_Factory(remoteDataSourceProvider, tokenStorageProvider);
  }

  /**
   * Static path for building a repository from objects the caller already holds, without any
   * provider.
   */
  public static AuthRepositoryImpl newInstance(AuthRemoteDataSource remoteDataSource,
      TokenStorage tokenStorage) {
    return new AuthRepositoryImpl(remoteDataSource, tokenStorage);
  }
}

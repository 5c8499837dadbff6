/*
 * Builds HealthRepositoryImpl objects for dependency injection. get() pulls a
 * HealthRemoteDataSource from the held provider and hands it to newInstance, which calls the
 * constructor directly.
 */
package com.sydabex.app.feature.health.data;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HealthRepositoryImpl_Factory implements Factory<HealthRepositoryImpl> {
  private final Provider<HealthRemoteDataSource> remoteDataSourceProvider;

  /**
   * The constructor is private, so create() is the only way to get a factory.
   */
  private HealthRepositoryImpl_Factory(Provider<HealthRemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public HealthRepositoryImpl get() {
    // The provider is queried on every call, so whether the data source is shared depends on how
    // that provider is scoped.
    return newInstance(remoteDataSourceProvider.get());
  }

  public static HealthRepositoryImpl_Factory create(
      Provider<HealthRemoteDataSource> remoteDataSourceProvider) {
    return new HealthRepositoryImpl_Factory(remoteDataSourceProvider);
  }

  public static HealthRepositoryImpl newInstance(HealthRemoteDataSource remoteDataSource) {
    return new HealthRepositoryImpl(remoteDataSource);
  }
}

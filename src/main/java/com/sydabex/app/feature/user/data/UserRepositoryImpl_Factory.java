/*
 * Supplies UserRepositoryImpl instances to Dagger, each wrapping a UserRemoteDataSource. create
 * only keeps the provider, so nothing is resolved until get runs. newInstance builds directly from
 * a ready data source.
 */
package com.sydabex.app.feature.user.data;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UserRepositoryImpl_Factory implements Factory<UserRepositoryImpl> {
  private final Provider<UserRemoteDataSource> remoteDataSourceProvider;

  private UserRepositoryImpl_Factory(Provider<UserRemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public UserRepositoryImpl get() {
    // Each call gives a new repository, asking the provider again for its data source.
    return newInstance(remoteDataSourceProvider.get());
  }

  public static UserRepositoryImpl_Factory create(
      Provider<UserRemoteDataSource> remoteDataSourceProvider) {
    return new UserRepositoryImpl_Factory(remoteDataSourceProvider);
  }

  public static UserRepositoryImpl newInstance(UserRemoteDataSource remoteDataSource) {
    return new UserRepositoryImpl(remoteDataSource);
  }
}

/*
 * Builds Bolge51RepositoryImpl instances for the dependency graph. create wraps a provider of the
 * remote data source, and each get call asks that provider for a data source and passes it to
 * newInstance, the one place the constructor is called.
 */
package com.sydabex.app.feature.bolge51.data;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class Bolge51RepositoryImpl_Factory implements Factory<Bolge51RepositoryImpl> {
  private final Provider<Bolge51RemoteDataSource> remoteDataSourceProvider;

  private Bolge51RepositoryImpl_Factory(Provider<Bolge51RemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public Bolge51RepositoryImpl get() {
    // Each call constructs a new repository, because this factory keeps no instance of its own.
    return newInstance(remoteDataSourceProvider.get());
  }

  public static Bolge51RepositoryImpl_Factory create(
      Provider<Bolge51RemoteDataSource> remoteDataSourceProvider) {
    return new Bolge51RepositoryImpl_Factory(remoteDataSourceProvider);
  }

  public static Bolge51RepositoryImpl newInstance(Bolge51RemoteDataSource remoteDataSource) {
    return new Bolge51RepositoryImpl(remoteDataSource);
  }
}

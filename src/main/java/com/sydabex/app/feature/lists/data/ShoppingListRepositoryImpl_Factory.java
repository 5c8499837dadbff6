/*
 * Creates ShoppingListRepositoryImpl objects for Dagger. create stores a
 * ShoppingListRemoteDataSource provider, get resolves one data source per call, and newInstance
 * passes that data source to the repository constructor.
 */
package com.sydabex.app.feature.lists.data;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ShoppingListRepositoryImpl_Factory implements Factory<ShoppingListRepositoryImpl> {
  private final Provider<ShoppingListRemoteDataSource> remoteDataSourceProvider;

  private ShoppingListRepositoryImpl_Factory(
      Provider<ShoppingListRemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public ShoppingListRepositoryImpl get() {
    // Builds a new repository on each call, because the factory caches nothing. Any sharing comes
    // from how the binding is scoped.
    return newInstance(remoteDataSourceProvider.get());
  }

  public static ShoppingListRepositoryImpl_Factory create(
      Provider<ShoppingListRemoteDataSource> remoteDataSourceProvider) {
    return new ShoppingListRepositoryImpl_Factory(remoteDataSourceProvider);
  }

  public static ShoppingListRepositoryImpl newInstance(
      ShoppingListRemoteDataSource remoteDataSource) {
    return new ShoppingListRepositoryImpl(remoteDataSource);
  }
}

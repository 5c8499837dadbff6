/*
 * Creates FamilyGroupRepositoryImpl objects for Dagger. create stores a provider of
 * FamilyGroupRemoteDataSource, and each get pulls a data source from it and hands it to
 * newInstance, which runs the constructor directly.
 */
package com.sydabex.app.feature.familygroup.data;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * A {@link Factory} for {@link FamilyGroupRepositoryImpl}.
 */
public final class FamilyGroupRepositoryImpl_Factory implements Factory<FamilyGroupRepositoryImpl> {
  private final Provider<FamilyGroupRemoteDataSource> remoteDataSourceProvider;

  private FamilyGroupRepositoryImpl_Factory(
      Provider<FamilyGroupRemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public FamilyGroupRepositoryImpl get() {
    // The provider is asked again on every call, so whether several repositories share one data
    // source is decided by that provider's binding scope.
    return newInstance(remoteDataSourceProvider.get());
  }

  public static FamilyGroupRepositoryImpl_Factory create(
      Provider<FamilyGroupRemoteDataSource> remoteDataSourceProvider) {
    return new FamilyGroupRepositoryImpl_Factory(remoteDataSourceProvider);
  }

  public static FamilyGroupRepositoryImpl newInstance(FamilyGroupRemoteDataSource remoteDataSource) {
    return new FamilyGroupRepositoryImpl(remoteDataSource);
  }
}

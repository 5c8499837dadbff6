/*
 * Builds EducationRepositoryImpl objects for Dagger. The factory holds an unresolved provider of
 * EducationRemoteDataSource. Each get() obtains a data source from that provider and passes it to
 * newInstance(), which invokes the repository constructor.
 */
package com.sydabex.app.feature.education.data;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EducationRepositoryImpl_Factory implements Factory<EducationRepositoryImpl> {
  private final Provider<EducationRemoteDataSource> remoteDataSourceProvider;

  private EducationRepositoryImpl_Factory(
      Provider<EducationRemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public EducationRepositoryImpl get() {
    // The lookup happens on every call, so two get() calls give two repositories even if they
    // share one data source.
    return newInstance(remoteDataSourceProvider.get());
  }

  public static EducationRepositoryImpl_Factory create(
      Provider<EducationRemoteDataSource> remoteDataSourceProvider) {
    return new EducationRepositoryImpl_Factory(remoteDataSourceProvider);
  }

  public static EducationRepositoryImpl newInstance(EducationRemoteDataSource remoteDataSource) {
    return new EducationRepositoryImpl(remoteDataSource);
  }
}

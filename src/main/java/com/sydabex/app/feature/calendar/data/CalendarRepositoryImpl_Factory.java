/*
 * Builds CalendarRepositoryImpl objects for Dagger. create() only stores a provider of the remote
 * data source. Each get() asks that provider for a data source and passes it to newInstance(),
 * which calls the repository constructor directly.
 */
package com.sydabex.app.feature.calendar.data;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CalendarRepositoryImpl_Factory implements Factory<CalendarRepositoryImpl> {
  private final Provider<CalendarRemoteDataSource> remoteDataSourceProvider;

  private CalendarRepositoryImpl_Factory(Provider<CalendarRemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public CalendarRepositoryImpl get() {
    // The provider is resolved on every call and nothing is cached here, so each get() yields a
    // new repository.
    return newInstance(remoteDataSourceProvider.get());
  }

  public static CalendarRepositoryImpl_Factory create(
      Provider<CalendarRemoteDataSource> remoteDataSourceProvider) {
    return new CalendarRepositoryImpl_Factory(remoteDataSourceProvider);
  }

  public static CalendarRepositoryImpl newInstance(CalendarRemoteDataSource remoteDataSource) {
    return new CalendarRepositoryImpl(remoteDataSource);
  }
}

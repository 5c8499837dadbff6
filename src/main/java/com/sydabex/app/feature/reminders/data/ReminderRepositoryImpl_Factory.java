/*
 * Creates ReminderRepositoryImpl instances for Dagger by pulling a ReminderRemoteDataSource from a
 * stored provider. The repository depends only on that interface type, not on a concrete source
 * class.
 */
package com.sydabex.app.feature.reminders.data;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReminderRepositoryImpl_Factory implements Factory<ReminderRepositoryImpl> {
  private final Provider<ReminderRemoteDataSource> remoteDataSourceProvider;

  private ReminderRepositoryImpl_Factory(
      Provider<ReminderRemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public ReminderRepositoryImpl get() {
    // A new repository is built on every get(), holding whatever data source the provider returns
    // at that moment.
    return newInstance(remoteDataSourceProvider.get());
  }

  public static ReminderRepositoryImpl_Factory create(
      Provider<ReminderRemoteDataSource> remoteDataSourceProvider) {
    return new ReminderRepositoryImpl_Factory(remoteDataSourceProvider);
  }

  public static ReminderRepositoryImpl newInstance(
      ReminderRemoteDataSource remoteDataSource) {
    return new ReminderRepositoryImpl(remoteDataSource);
  }
}

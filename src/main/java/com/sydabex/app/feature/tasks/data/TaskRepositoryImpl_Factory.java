/*
 * Builds TaskRepositoryImpl objects for Dagger. create stores a TaskRemoteDataSource provider, and
 * each get call reads it and passes the result to newInstance, which calls the constructor.
 */
package com.sydabex.app.feature.tasks.data;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TaskRepositoryImpl_Factory implements Factory<TaskRepositoryImpl> {
  private final Provider<TaskRemoteDataSource> remoteDataSourceProvider;

  private TaskRepositoryImpl_Factory(Provider<TaskRemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public TaskRepositoryImpl get() {
    // The provider's binding decides which TaskRemoteDataSource object arrives here. A new
    // repository is built on every call.
    return newInstance(remoteDataSourceProvider.get());
  }

  public static TaskRepositoryImpl_Factory create(
      Provider<TaskRemoteDataSource> remoteDataSourceProvider) {
    return new TaskRepositoryImpl_Factory(remoteDataSourceProvider);
  }

  public static TaskRepositoryImpl newInstance(TaskRemoteDataSource remoteDataSource) {
    return new TaskRepositoryImpl(remoteDataSource);
  }
}

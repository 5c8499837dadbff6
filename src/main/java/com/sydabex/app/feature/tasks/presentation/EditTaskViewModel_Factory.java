/*
 * Builds EditTaskViewModel objects for Dagger from a task repository provider and a
 * SavedStateHandle provider. create stores both providers. Each get call reads them and passes the
 * values to newInstance, which calls the constructor.
 */
package com.sydabex.app.feature.tasks.presentation;

import androidx.lifecycle.SavedStateHandle;

import com.sydabex.app.feature.tasks.data.TaskRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EditTaskViewModel_Factory implements Factory<EditTaskViewModel> {
  private final Provider<TaskRepository> taskRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private EditTaskViewModel_Factory(Provider<TaskRepository> taskRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.taskRepositoryProvider = taskRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public EditTaskViewModel get() {
    // Both providers are read once per call, in constructor order. A new ViewModel is returned
    // each time, with no caching in between.
    return newInstance(taskRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static EditTaskViewModel_Factory create(
      Provider<TaskRepository> taskRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new EditTaskViewModel_Factory(taskRepositoryProvider, savedStateHandleProvider);
  }

  /**
   * Static, so code that already holds both dependencies can build the ViewModel without
   * providers.
   */
  public static EditTaskViewModel newInstance(TaskRepository taskRepository,
      SavedStateHandle savedStateHandle) {
    return new EditTaskViewModel(taskRepository, savedStateHandle);
  }
}

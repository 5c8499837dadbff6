/*
 * Builds CreateTaskViewModel objects for Dagger from three providers: a task repository, a family
 * group repository and a SavedStateHandle. create stores the providers. Each get call reads all
 * three and passes them to newInstance, which calls the ViewModel constructor with them in the
 * same parameter order.
 */
package com.sydabex.app.feature.tasks.presentation;

import androidx.lifecycle.SavedStateHandle;

import com.sydabex.app.feature.familygroup.data.FamilyGroupRepository;
import com.sydabex.app.feature.tasks.data.TaskRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CreateTaskViewModel_Factory implements Factory<CreateTaskViewModel> {
  private final Provider<TaskRepository> taskRepositoryProvider;

  private final Provider<FamilyGroupRepository> familyGroupRepositoryProvider;

  /**
   * This provider is read on every get call, so each ViewModel receives whatever handle the
   * provider returns at that moment.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private CreateTaskViewModel_Factory(Provider<TaskRepository> taskRepositoryProvider,
      Provider<FamilyGroupRepository> familyGroupRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.taskRepositoryProvider = taskRepositoryProvider;
    this.familyGroupRepositoryProvider = familyGroupRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public CreateTaskViewModel get() {
    // Each provider is read once, left to right. A fresh ViewModel is returned every time, and
    // nothing is cached here.
    return newInstance(taskRepositoryProvider.get(), familyGroupRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static CreateTaskViewModel_Factory create(
      Provider<TaskRepository> taskRepositoryProvider,
      Provider<FamilyGroupRepository> familyGroupRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    // This is the only way to obtain the factory, because the constructor is private.
    return new CreateTaskViewModel_Factory(taskRepositoryProvider, familyGroupRepositoryProvider, savedStateHandleProvider);
  }

  public static CreateTaskViewModel newInstance(TaskRepository taskRepository,
      FamilyGroupRepository familyGroupRepository, SavedStateHandle savedStateHandle) {
    return new CreateTaskViewModel(taskRepository, familyGroupRepository, savedStateHandle);
  }
}

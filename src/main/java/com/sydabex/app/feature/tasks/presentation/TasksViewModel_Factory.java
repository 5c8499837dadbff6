/*
 * Builds TasksViewModel objects for Dagger from four providers: the task, family group and user
 * repositories and a SavedStateHandle. create stores them. Each get call reads all four and passes
 * the values to newInstance, which calls the constructor with them in that order.
 */
package com.sydabex.app.feature.tasks.presentation;

import androidx.lifecycle.SavedStateHandle;

import com.sydabex.app.feature.familygroup.data.FamilyGroupRepository;
import com.sydabex.app.feature.tasks.data.TaskRepository;
import com.sydabex.app.feature.user.data.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TasksViewModel_Factory implements Factory<TasksViewModel> {
  private final Provider<TaskRepository> taskRepositoryProvider;

  private final Provider<FamilyGroupRepository> familyGroupRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * This provider is read on every get call, so each ViewModel gets whatever handle the provider
   * yields at that moment.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private TasksViewModel_Factory(Provider<TaskRepository> taskRepositoryProvider,
      Provider<FamilyGroupRepository> familyGroupRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.taskRepositoryProvider = taskRepositoryProvider;
    this.familyGroupRepositoryProvider = familyGroupRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public TasksViewModel get() {
    // Each provider is read once, in constructor order. Nothing is kept between calls, so every
    // call returns a separate ViewModel.
    return newInstance(taskRepositoryProvider.get(), familyGroupRepositoryProvider.get(), userRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static TasksViewModel_Factory create(
      Provider<TaskRepository> taskRepositoryProvider,
      Provider<FamilyGroupRepository> familyGroupRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    // This is the only way to obtain the factory, because its constructor is private.
    return new TasksViewModel_Factory(taskRepositoryProvider, familyGroupRepositoryProvider, userRepositoryProvider, savedStateHandleProvider);
  }

  /**
   * Static, so code holding all four dependencies can build the ViewModel without providers.
   */
  public static TasksViewModel newInstance(TaskRepository taskRepository,
      FamilyGroupRepository familyGroupRepository, UserRepository userRepository,
      SavedStateHandle savedStateHandle) {
    return new TasksViewModel(taskRepository, familyGroupRepository, userRepository, savedStateHandle);
  }
}

/*
 * Creates ReminderDetailViewModel instances for Dagger from four providers: the reminder
 * repository, the family group repository, the user repository and a SavedStateHandle. create()
 * stores them, get() resolves them, and newInstance() forwards the results to the constructor.
 * Unlike the create and edit view models, this one also receives UserRepository, so it needs user
 * data in addition to reminders and family groups.
 */
package com.sydabex.app.feature.reminders.presentation;

import androidx.lifecycle.SavedStateHandle;

import com.sydabex.app.feature.familygroup.data.FamilyGroupRepository;
import com.sydabex.app.feature.reminders.data.ReminderRepository;
import com.sydabex.app.feature.user.data.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReminderDetailViewModel_Factory implements Factory<ReminderDetailViewModel> {
  private final Provider<ReminderRepository> reminderRepositoryProvider;

  private final Provider<FamilyGroupRepository> familyGroupRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private ReminderDetailViewModel_Factory(Provider<ReminderRepository> reminderRepositoryProvider,
      Provider<FamilyGroupRepository> familyGroupRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.reminderRepositoryProvider = reminderRepositoryProvider;
    this.familyGroupRepositoryProvider = familyGroupRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ReminderDetailViewModel get() {
    // Each call resolves all four providers in constructor order and builds a new view model. Two
    // calls therefore give two distinct instances, though they may share repositories if those
    // providers are scoped.
    return newInstance(reminderRepositoryProvider.get(), familyGroupRepositoryProvider.get(), userRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static ReminderDetailViewModel_Factory create(
      Provider<ReminderRepository> reminderRepositoryProvider,
      Provider<FamilyGroupRepository> familyGroupRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ReminderDetailViewModel_Factory(reminderRepositoryProvider, familyGroupRepositoryProvider, userRepositoryProvider, savedStateHandleProvider);
  }

  /**
   * Kept static so callers that already hold the four dependencies can build the view model
   * without a factory.
   */
  public static ReminderDetailViewModel newInstance(ReminderRepository reminderRepository,
      FamilyGroupRepository familyGroupRepository, UserRepository userRepository,
      SavedStateHandle savedStateHandle) {
    return new ReminderDetailViewModel(reminderRepository, familyGroupRepository, userRepository, savedStateHandle);
  }
}

/*
 * Creates RemindersViewModel instances for Dagger from providers of the reminder, family group and
 * user repositories and a SavedStateHandle. create() captures the providers, get() resolves them,
 * and newInstance() passes the results to the constructor. Its dependencies match
 * ReminderDetailViewModel's, so the two factories have the same shape.
 */
package com.sydabex.app.feature.reminders.presentation;

import androidx.lifecycle.SavedStateHandle;

import com.sydabex.app.feature.familygroup.data.FamilyGroupRepository;
import com.sydabex.app.feature.reminders.data.ReminderRepository;
import com.sydabex.app.feature.user.data.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RemindersViewModel_Factory implements Factory<RemindersViewModel> {
  private final Provider<ReminderRepository> reminderRepositoryProvider;

  private final Provider<FamilyGroupRepository> familyGroupRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private RemindersViewModel_Factory(Provider<ReminderRepository> reminderRepositoryProvider,
      Provider<FamilyGroupRepository> familyGroupRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.reminderRepositoryProvider = reminderRepositoryProvider;
    this.familyGroupRepositoryProvider = familyGroupRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public RemindersViewModel get() {
    // All four providers are resolved in constructor order on every call, and a new view model is
    // returned each time. Caching one instance per screen is left to the caller.
    return newInstance(reminderRepositoryProvider.get(), familyGroupRepositoryProvider.get(), userRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static RemindersViewModel_Factory create(
      Provider<ReminderRepository> reminderRepositoryProvider,
      Provider<FamilyGroupRepository> familyGroupRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new RemindersViewModel_Factory(reminderRepositoryProvider, familyGroupRepositoryProvider, userRepositoryProvider, savedStateHandleProvider);
  }

  /**
   * Static, so it can build the view model directly from ready dependencies without a factory or
   * providers.
   */
  public static RemindersViewModel newInstance(ReminderRepository reminderRepository,
      FamilyGroupRepository familyGroupRepository, UserRepository userRepository,
      SavedStateHandle savedStateHandle) {
    return new RemindersViewModel(reminderRepository, familyGroupRepository, userRepository, savedStateHandle);
  }
}

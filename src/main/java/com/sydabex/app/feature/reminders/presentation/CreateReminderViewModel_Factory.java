/*
 * Creates CreateReminderViewModel instances for Dagger from three providers: the reminder
 * repository, the family group repository and a SavedStateHandle. create() stores the providers,
 * get() resolves them, and newInstance() calls the constructor. Other wiring can also call
 * newInstance() directly with objects it already has.
 */
package com.sydabex.app.feature.reminders.presentation;

import androidx.lifecycle.SavedStateHandle;

import com.sydabex.app.feature.familygroup.data.FamilyGroupRepository;
import com.sydabex.app.feature.reminders.data.ReminderRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CreateReminderViewModel_Factory implements Factory<CreateReminderViewModel> {
  private final Provider<ReminderRepository> reminderRepositoryProvider;

  private final Provider<FamilyGroupRepository> familyGroupRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private CreateReminderViewModel_Factory(
      Provider<ReminderRepository> reminderRepositoryProvider,
      Provider<FamilyGroupRepository> familyGroupRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.reminderRepositoryProvider = reminderRepositoryProvider;
    this.familyGroupRepositoryProvider = familyGroupRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public CreateReminderViewModel get() {
    // The providers are resolved in constructor order (reminders, family group, saved state) on
    // each call, and a new view model is returned every time. Keeping one instance per screen is
    // up to the caller.
    return newInstance(reminderRepositoryProvider.get(), familyGroupRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static CreateReminderViewModel_Factory create(
      Provider<ReminderRepository> reminderRepositoryProvider,
      Provider<FamilyGroupRepository> familyGroupRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new CreateReminderViewModel_Factory(reminderRepositoryProvider, familyGroupRepositoryProvider, savedStateHandleProvider);
  }

  public static CreateReminderViewModel newInstance(ReminderRepository reminderRepository,
      FamilyGroupRepository familyGroupRepository, SavedStateHandle savedStateHandle) {
    return new CreateReminderViewModel(reminderRepository, familyGroupRepository, savedStateHandle);
  }
}

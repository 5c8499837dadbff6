/*
 * Creates EditReminderViewModel instances for Dagger from providers of the reminder repository,
 * the family group repository and a SavedStateHandle. create() captures the providers, get()
 * resolves them, and newInstance() runs the constructor. newInstance() can also be called directly
 * with objects that already exist.
 */
package com.sydabex.app.feature.reminders.presentation;

import androidx.lifecycle.SavedStateHandle;

import com.sydabex.app.feature.familygroup.data.FamilyGroupRepository;
import com.sydabex.app.feature.reminders.data.ReminderRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EditReminderViewModel_Factory implements Factory<EditReminderViewModel> {
  private final Provider<ReminderRepository> reminderRepositoryProvider;

  private final Provider<FamilyGroupRepository> familyGroupRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private EditReminderViewModel_Factory(Provider<ReminderRepository> reminderRepositoryProvider,
      Provider<FamilyGroupRepository> familyGroupRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.reminderRepositoryProvider = reminderRepositoryProvider;
    this.familyGroupRepositoryProvider = familyGroupRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public EditReminderViewModel get() {
    // All three providers are asked on every call, in constructor order, and each call returns a
    // new view model. Any reuse across calls has to come from whoever holds the result.
    return newInstance(reminderRepositoryProvider.get(), familyGroupRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static EditReminderViewModel_Factory create(
      Provider<ReminderRepository> reminderRepositoryProvider,
      Provider<FamilyGroupRepository> familyGroupRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new EditReminderViewModel_Factory(reminderRepositoryProvider, familyGroupRepositoryProvider, savedStateHandleProvider);
  }

  public static EditReminderViewModel newInstance(ReminderRepository reminderRepository,
      FamilyGroupRepository familyGroupRepository, SavedStateHandle savedStateHandle) {
    return new EditReminderViewModel(reminderRepository, familyGroupRepository, savedStateHandle);
  }
}

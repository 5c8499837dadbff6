/*
 * Builds InviteMemberViewModel for Dagger from two providers, one for the FamilyGroupRepository
 * and one for the SavedStateHandle. create stores them, and get resolves both and forwards them to
 * newInstance, which calls the constructor.
 */
package com.sydabex.app.feature.familygroup.presentation;

import androidx.lifecycle.SavedStateHandle;

import com.sydabex.app.feature.familygroup.data.FamilyGroupRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class InviteMemberViewModel_Factory implements Factory<InviteMemberViewModel> {
  private final Provider<FamilyGroupRepository> familyGroupRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private InviteMemberViewModel_Factory(
      Provider<FamilyGroupRepository> familyGroupRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.familyGroupRepositoryProvider = familyGroupRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public InviteMemberViewModel get() {
    // Arguments are evaluated left to right, so the repository is resolved before the handle, and
    // both are resolved anew on each call.
    return newInstance(familyGroupRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static InviteMemberViewModel_Factory create(
      Provider<FamilyGroupRepository> familyGroupRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new InviteMemberViewModel_Factory(familyGroupRepositoryProvider, savedStateHandleProvider);
  }

  /**
   * The view model constructor fixes the argument order: repository first, then the saved-state
   * handle.
   */
  public static InviteMemberViewModel newInstance(FamilyGroupRepository familyGroupRepository,
      SavedStateHandle savedStateHandle) {
    return new InviteMemberViewModel(familyGroupRepository, savedStateHandle);
  }
}

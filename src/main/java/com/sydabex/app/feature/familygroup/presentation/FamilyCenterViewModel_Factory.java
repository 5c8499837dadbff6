/*
 * Builds FamilyCenterViewModel for Dagger from two providers, one for FamilyGroupRepository and
 * one for the SavedStateHandle. get resolves both and calls newInstance, while create only
 * captures the providers and builds nothing.
 */
package com.sydabex.app.feature.familygroup.presentation;

import androidx.lifecycle.SavedStateHandle;

import com.sydabex.app.feature.familygroup.data.FamilyGroupRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FamilyCenterViewModel_Factory implements Factory<FamilyCenterViewModel> {
  private final Provider<FamilyGroupRepository> familyGroupRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private FamilyCenterViewModel_Factory(
      Provider<FamilyGroupRepository> familyGroupRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.familyGroupRepositoryProvider = familyGroupRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public FamilyCenterViewModel get() {
    // Java evaluates arguments left to right, so the repository is requested before the
    // saved-state handle, and both are requested again on every call.
    return newInstance(familyGroupRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static FamilyCenterViewModel_Factory create(
      Provider<FamilyGroupRepository> familyGroupRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new FamilyCenterViewModel_Factory(familyGroupRepositoryProvider, savedStateHandleProvider);
  }

  /**
   * The parameter order must match the view model constructor: repository first, then the handle.
   */
  public static FamilyCenterViewModel newInstance(FamilyGroupRepository familyGroupRepository,
      SavedStateHandle savedStateHandle) {
    return new FamilyCenterViewModel(familyGroupRepository, savedStateHandle);
  }
}

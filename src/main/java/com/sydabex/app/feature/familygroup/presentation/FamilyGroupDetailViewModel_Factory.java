/*
 * Builds FamilyGroupDetailViewModel for Dagger from a FamilyGroupRepository provider and a
 * SavedStateHandle provider, which create wraps and the private constructor stores. Each get
 * resolves both and passes them to newInstance, which calls the constructor without any provider.
 */
package com.sydabex.app.feature.familygroup.presentation;

import androidx.lifecycle.SavedStateHandle;

import com.sydabex.app.feature.familygroup.data.FamilyGroupRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FamilyGroupDetailViewModel_Factory implements Factory<FamilyGroupDetailViewModel> {
  private final Provider<FamilyGroupRepository> familyGroupRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private FamilyGroupDetailViewModel_Factory(
      Provider<FamilyGroupRepository> familyGroupRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.familyGroupRepositoryProvider = familyGroupRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public FamilyGroupDetailViewModel get() {
    // Both providers are called on every get, repository first, and a provider that throws stops
    // construction before the view model exists.
    return newInstance(familyGroupRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static FamilyGroupDetailViewModel_Factory create(
      Provider<FamilyGroupRepository> familyGroupRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new FamilyGroupDetailViewModel_Factory(familyGroupRepositoryProvider, savedStateHandleProvider);
  }

  /**
   * Callers that already hold both dependencies can build the view model here without providers.
   */
  public static FamilyGroupDetailViewModel newInstance(FamilyGroupRepository familyGroupRepository,
      SavedStateHandle savedStateHandle) {
    return new FamilyGroupDetailViewModel(familyGroupRepository, savedStateHandle);
  }
}

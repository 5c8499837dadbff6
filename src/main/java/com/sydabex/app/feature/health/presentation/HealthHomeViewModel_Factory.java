/*
 * Supplies HealthHomeViewModel instances. Unlike the other screens' factories, it depends on a
 * FamilyGroupRepository rather than HealthRepository, along with a SavedStateHandle. get()
 * resolves both providers and passes the results to newInstance, which calls the constructor.
 */
package com.sydabex.app.feature.health.presentation;

import androidx.lifecycle.SavedStateHandle;

import com.sydabex.app.feature.familygroup.data.FamilyGroupRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HealthHomeViewModel_Factory implements Factory<HealthHomeViewModel> {
  /**
   * This dependency comes from the familygroup feature, not from the health data layer.
   */
  private final Provider<FamilyGroupRepository> familyGroupRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private HealthHomeViewModel_Factory(
      Provider<FamilyGroupRepository> familyGroupRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.familyGroupRepositoryProvider = familyGroupRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public HealthHomeViewModel get() {
    // Arguments are resolved left to right: the family group repository is fetched first, then the
    // saved state.
    return newInstance(familyGroupRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static HealthHomeViewModel_Factory create(
      Provider<FamilyGroupRepository> familyGroupRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new HealthHomeViewModel_Factory(familyGroupRepositoryProvider, savedStateHandleProvider);
  }

  /**
   * The parameter order matches the constructor, so keep the two in step if either one changes.
   */
  public static HealthHomeViewModel newInstance(FamilyGroupRepository familyGroupRepository,
      SavedStateHandle savedState) {
    return new HealthHomeViewModel(familyGroupRepository, savedState);
  }
}

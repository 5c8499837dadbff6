/*
 * Supplies DashboardViewModel instances for Dagger from a FamilyGroupRepository provider and a
 * SavedStateHandle provider. create() keeps the two providers without touching them. Each get()
 * resolves both, repository first, and passes the values to newInstance(), which calls the
 * constructor directly.
 */
package com.sydabex.app.feature.dashboard.presentation;

import androidx.lifecycle.SavedStateHandle;

import com.sydabex.app.feature.familygroup.data.FamilyGroupRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DashboardViewModel_Factory implements Factory<DashboardViewModel> {
  private final Provider<FamilyGroupRepository> familyGroupRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private DashboardViewModel_Factory(
      Provider<FamilyGroupRepository> familyGroupRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.familyGroupRepositoryProvider = familyGroupRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public DashboardViewModel get() {
    // No instance is cached here: each get() makes two fresh provider lookups and returns a
    // distinct view model.
    return newInstance(familyGroupRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static DashboardViewModel_Factory create(
      Provider<FamilyGroupRepository> familyGroupRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new DashboardViewModel_Factory(familyGroupRepositoryProvider, savedStateHandleProvider);
  }

  /**
   * Usable without providers when both values are already at hand.
   */
  public static DashboardViewModel newInstance(FamilyGroupRepository familyGroupRepository,
      SavedStateHandle savedStateHandle) {
    return new DashboardViewModel(familyGroupRepository, savedStateHandle);
  }
}

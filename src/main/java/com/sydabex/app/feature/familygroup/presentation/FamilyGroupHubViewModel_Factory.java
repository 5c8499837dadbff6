/*
 * Builds FamilyGroupHubViewModel for Dagger from a single FamilyGroupRepository provider. create
 * captures the provider, get resolves it, and newInstance then runs the constructor.
 */
package com.sydabex.app.feature.familygroup.presentation;

import com.sydabex.app.feature.familygroup.data.FamilyGroupRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FamilyGroupHubViewModel_Factory implements Factory<FamilyGroupHubViewModel> {
  private final Provider<FamilyGroupRepository> familyGroupRepositoryProvider;

  private FamilyGroupHubViewModel_Factory(
      Provider<FamilyGroupRepository> familyGroupRepositoryProvider) {
    this.familyGroupRepositoryProvider = familyGroupRepositoryProvider;
  }

  @Override
  public FamilyGroupHubViewModel get() {
    // No instance is cached here, so every call returns a new view model, and whether the
    // repository it receives is shared depends on the provider.
    return newInstance(familyGroupRepositoryProvider.get());
  }

  public static FamilyGroupHubViewModel_Factory create(
      Provider<FamilyGroupRepository> familyGroupRepositoryProvider) {
    return new FamilyGroupHubViewModel_Factory(familyGroupRepositoryProvider);
  }

  public static FamilyGroupHubViewModel newInstance(FamilyGroupRepository familyGroupRepository) {
    return new FamilyGroupHubViewModel(familyGroupRepository);
  }
}

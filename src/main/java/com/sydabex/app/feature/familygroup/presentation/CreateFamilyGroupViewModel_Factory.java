/*
 * Builds CreateFamilyGroupViewModel for Dagger. The factory keeps a provider of the
 * FamilyGroupRepository interface, and get resolves it and passes the result to newInstance. Which
 * implementation arrives depends on the repository binding, not on this class.
 */
package com.sydabex.app.feature.familygroup.presentation;

import com.sydabex.app.feature.familygroup.data.FamilyGroupRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CreateFamilyGroupViewModel_Factory implements Factory<CreateFamilyGroupViewModel> {
  private final Provider<FamilyGroupRepository> familyGroupRepositoryProvider;

  private CreateFamilyGroupViewModel_Factory(
      Provider<FamilyGroupRepository> familyGroupRepositoryProvider) {
    this.familyGroupRepositoryProvider = familyGroupRepositoryProvider;
  }

  @Override
  public CreateFamilyGroupViewModel get() {
    // Each call constructs a new view model, because this factory caches nothing.
    return newInstance(familyGroupRepositoryProvider.get());
  }

  public static CreateFamilyGroupViewModel_Factory create(
      Provider<FamilyGroupRepository> familyGroupRepositoryProvider) {
    return new CreateFamilyGroupViewModel_Factory(familyGroupRepositoryProvider);
  }

  public static CreateFamilyGroupViewModel newInstance(FamilyGroupRepository familyGroupRepository) {
    return new CreateFamilyGroupViewModel(familyGroupRepository);
  }
}

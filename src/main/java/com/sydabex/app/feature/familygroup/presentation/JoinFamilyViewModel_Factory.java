/*
 * Builds JoinFamilyViewModel objects from a repository provider. create stores the provider, and
 * each get call asks it for a repository and hands that to newInstance. Every call constructs a
 * fresh view model.
 */
package com.sydabex.app.feature.familygroup.presentation;

import com.sydabex.app.feature.familygroup.data.FamilyGroupRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class JoinFamilyViewModel_Factory implements Factory<JoinFamilyViewModel> {
  private final Provider<FamilyGroupRepository> familyGroupRepositoryProvider;

  private JoinFamilyViewModel_Factory(
      Provider<FamilyGroupRepository> familyGroupRepositoryProvider) {
    this.familyGroupRepositoryProvider = familyGroupRepositoryProvider;
  }

  @Override
  public JoinFamilyViewModel get() {
    // The repository is read from the provider on each call rather than once in the constructor.
    return newInstance(familyGroupRepositoryProvider.get());
  }

  public static JoinFamilyViewModel_Factory create(
      Provider<FamilyGroupRepository> familyGroupRepositoryProvider) {
    return new JoinFamilyViewModel_Factory(familyGroupRepositoryProvider);
  }

  public static JoinFamilyViewModel newInstance(FamilyGroupRepository familyGroupRepository) {
    return new JoinFamilyViewModel(familyGroupRepository);
  }
}

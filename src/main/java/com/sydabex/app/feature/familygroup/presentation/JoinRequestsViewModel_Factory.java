/*
 * Creates JoinRequestsViewModel objects from two providers, one for the repository and one for the
 * SavedStateHandle. create keeps both, and each get call draws one value from each and passes them
 * to newInstance, which runs the constructor. Every get call yields a new view model.
 */
package com.sydabex.app.feature.familygroup.presentation;

import androidx.lifecycle.SavedStateHandle;

import com.sydabex.app.feature.familygroup.data.FamilyGroupRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class JoinRequestsViewModel_Factory implements Factory<JoinRequestsViewModel> {
  private final Provider<FamilyGroupRepository> familyGroupRepositoryProvider;

  /**
   * The saved state is held as a provider too, so each get receives whatever handle the provider
   * supplies at that moment.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private JoinRequestsViewModel_Factory(Provider<FamilyGroupRepository> familyGroupRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.familyGroupRepositoryProvider = familyGroupRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public JoinRequestsViewModel get() {
    // The argument order must match newInstance and the constructor: repository first, then the
    // handle.
    return newInstance(familyGroupRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static JoinRequestsViewModel_Factory create(
      Provider<FamilyGroupRepository> familyGroupRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new JoinRequestsViewModel_Factory(familyGroupRepositoryProvider, savedStateHandleProvider);
  }

  /**
   * This is a static entry point that builds the view model directly from ready values, without
   * any providers.
   */
  public static JoinRequestsViewModel newInstance(FamilyGroupRepository familyGroupRepository,
      SavedStateHandle savedStateHandle) {
    return new JoinRequestsViewModel(familyGroupRepository, savedStateHandle);
  }
}

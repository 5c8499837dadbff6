/*
 * Creates MemberListViewModel objects from a repository provider and a SavedStateHandle provider.
 * create stores both, and every get call pulls one value from each and hands them to newInstance,
 * which calls the constructor. A new view model results on each call.
 */
package com.sydabex.app.feature.familygroup.presentation;

import androidx.lifecycle.SavedStateHandle;

import com.sydabex.app.feature.familygroup.data.FamilyGroupRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MemberListViewModel_Factory implements Factory<MemberListViewModel> {
  private final Provider<FamilyGroupRepository> familyGroupRepositoryProvider;

  /**
   * Using a provider for the handle means each get takes whatever SavedStateHandle the provider
   * gives at that time.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private MemberListViewModel_Factory(Provider<FamilyGroupRepository> familyGroupRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.familyGroupRepositoryProvider = familyGroupRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public MemberListViewModel get() {
    // Both providers are queried on every call, repository first and then handle, to match the
    // newInstance parameter order.
    return newInstance(familyGroupRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static MemberListViewModel_Factory create(
      Provider<FamilyGroupRepository> familyGroupRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new MemberListViewModel_Factory(familyGroupRepositoryProvider, savedStateHandleProvider);
  }

  /**
   * This static path builds the view model from values already in hand, skipping the providers.
   */
  public static MemberListViewModel newInstance(FamilyGroupRepository familyGroupRepository,
      SavedStateHandle savedStateHandle) {
    return new MemberListViewModel(familyGroupRepository, savedStateHandle);
  }
}

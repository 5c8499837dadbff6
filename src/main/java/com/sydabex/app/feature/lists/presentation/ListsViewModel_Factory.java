/*
 * Builds ListsViewModel objects for Dagger by keeping one Provider per constructor dependency and
 * reading from all three only when get() runs. Each call produces a separate ListsViewModel wired
 * with whatever the providers return at that moment. The constructor is private, so create() is
 * the entry point for obtaining the factory. newInstance() serves callers that already hold a
 * repository pair and a SavedStateHandle and need no providers.
 */
package com.sydabex.app.feature.lists.presentation;

import androidx.lifecycle.SavedStateHandle;

import com.sydabex.app.feature.familygroup.data.FamilyGroupRepository;
import com.sydabex.app.feature.lists.data.ShoppingListRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ListsViewModel_Factory implements Factory<ListsViewModel> {
  /**
   * Nothing is fetched while the factory is built; each provider is asked again on every get().
   */
  private final Provider<ShoppingListRepository> shoppingListRepositoryProvider;

  private final Provider<FamilyGroupRepository> familyGroupRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private ListsViewModel_Factory(
      Provider<ShoppingListRepository> shoppingListRepositoryProvider,
      Provider<FamilyGroupRepository> familyGroupRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.shoppingListRepositoryProvider = shoppingListRepositoryProvider;
    this.familyGroupRepositoryProvider = familyGroupRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ListsViewModel get() {
    // Dependencies are pulled in constructor order: shopping list repository, family group
    // repository, then saved state.
    return newInstance(shoppingListRepositoryProvider.get(), familyGroupRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static ListsViewModel_Factory create(
      Provider<ShoppingListRepository> shoppingListRepositoryProvider,
      Provider<FamilyGroupRepository> familyGroupRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ListsViewModel_Factory(shoppingListRepositoryProvider, familyGroupRepositoryProvider, savedStateHandleProvider);
  }

  public static ListsViewModel newInstance(ShoppingListRepository shoppingListRepository,
      FamilyGroupRepository familyGroupRepository, SavedStateHandle savedStateHandle) {
    return new ListsViewModel(shoppingListRepository, familyGroupRepository, savedStateHandle);
  }
}

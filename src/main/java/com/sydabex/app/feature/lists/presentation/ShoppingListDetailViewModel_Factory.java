/*
 * Assembles ShoppingListDetailViewModel objects from three providers: the shopping list
 * repository, the family group repository and a SavedStateHandle. All three are held unresolved
 * and read on each get(), so every call returns a distinct ViewModel built from the providers'
 * current results. Because the constructor is private, the factory is obtained through create().
 * newInstance() lets code holding the three values build the ViewModel directly.
 */
package com.sydabex.app.feature.lists.presentation;

import androidx.lifecycle.SavedStateHandle;

import com.sydabex.app.feature.familygroup.data.FamilyGroupRepository;
import com.sydabex.app.feature.lists.data.ShoppingListRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ShoppingListDetailViewModel_Factory implements Factory<ShoppingListDetailViewModel> {
  /**
   * Kept as a provider rather than a value, so the repository is looked up per ViewModel.
   */
  private final Provider<ShoppingListRepository> shoppingListRepositoryProvider;

  private final Provider<FamilyGroupRepository> familyGroupRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private ShoppingListDetailViewModel_Factory(
      Provider<ShoppingListRepository> shoppingListRepositoryProvider,
      Provider<FamilyGroupRepository> familyGroupRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.shoppingListRepositoryProvider = shoppingListRepositoryProvider;
    this.familyGroupRepositoryProvider = familyGroupRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ShoppingListDetailViewModel get() {
    // Arguments follow the constructor order: shopping list repository, family group repository,
    // saved state.
    return newInstance(shoppingListRepositoryProvider.get(), familyGroupRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static ShoppingListDetailViewModel_Factory create(
      Provider<ShoppingListRepository> shoppingListRepositoryProvider,
      Provider<FamilyGroupRepository> familyGroupRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ShoppingListDetailViewModel_Factory(shoppingListRepositoryProvider, familyGroupRepositoryProvider, savedStateHandleProvider);
  }

  public static ShoppingListDetailViewModel newInstance(
      ShoppingListRepository shoppingListRepository, FamilyGroupRepository familyGroupRepository,
      SavedStateHandle savedStateHandle) {
    return new ShoppingListDetailViewModel(shoppingListRepository, familyGroupRepository, savedStateHandle);
  }
}

/*
 * Creates EditShoppingListViewModel instances for Dagger. create fixes a ShoppingListRepository
 * provider and a SavedStateHandle provider. Each get draws one value from each provider and passes
 * both to newInstance, the only place here that calls the constructor. Nothing is kept between
 * calls, so every get gives a new view model.
 */
package com.sydabex.app.feature.lists.presentation;

import androidx.lifecycle.SavedStateHandle;

import com.sydabex.app.feature.lists.data.ShoppingListRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EditShoppingListViewModel_Factory implements Factory<EditShoppingListViewModel> {
  private final Provider<ShoppingListRepository> shoppingListRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private EditShoppingListViewModel_Factory(
      Provider<ShoppingListRepository> shoppingListRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.shoppingListRepositoryProvider = shoppingListRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public EditShoppingListViewModel get() {
    // Takes the repository first and the saved state handle second, matching the constructor's
    // parameters.
    return newInstance(shoppingListRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static EditShoppingListViewModel_Factory create(
      Provider<ShoppingListRepository> shoppingListRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new EditShoppingListViewModel_Factory(shoppingListRepositoryProvider, savedStateHandleProvider);
  }

  public static EditShoppingListViewModel newInstance(ShoppingListRepository shoppingListRepository,
      SavedStateHandle savedStateHandle) {
    return new EditShoppingListViewModel(shoppingListRepository, savedStateHandle);
  }
}

/*
 * Produces CompleteShoppingViewModel objects for Dagger. Two providers, one for
 * ShoppingListRepository and one for SavedStateHandle, are fixed when create runs. Every get call
 * asks each provider for a value and passes both to newInstance, which is the only caller of the
 * constructor here. Nothing is cached, so repeated get calls give distinct view models.
 */
package com.sydabex.app.feature.lists.presentation;

import androidx.lifecycle.SavedStateHandle;

import com.sydabex.app.feature.lists.data.ShoppingListRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CompleteShoppingViewModel_Factory implements Factory<CompleteShoppingViewModel> {
  private final Provider<ShoppingListRepository> shoppingListRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private CompleteShoppingViewModel_Factory(
      Provider<ShoppingListRepository> shoppingListRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.shoppingListRepositoryProvider = shoppingListRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public CompleteShoppingViewModel get() {
    // Takes the repository first and the handle second, matching the order of newInstance's
    // parameters.
    return newInstance(shoppingListRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static CompleteShoppingViewModel_Factory create(
      Provider<ShoppingListRepository> shoppingListRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new CompleteShoppingViewModel_Factory(shoppingListRepositoryProvider, savedStateHandleProvider);
  }

  public static CompleteShoppingViewModel newInstance(ShoppingListRepository shoppingListRepository,
      SavedStateHandle savedStateHandle) {
    return new CompleteShoppingViewModel(shoppingListRepository, savedStateHandle);
  }
}

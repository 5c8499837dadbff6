/*
 * Supplies TotalAmountViewModel objects to Dagger from a shopping list repository provider and a
 * SavedStateHandle provider. Neither is read until get(), and each call then constructs a new
 * ViewModel. create() is the only public way to make the factory. newInstance() constructs the
 * ViewModel straight from ready values.
 */
package com.sydabex.app.feature.lists.presentation;

import androidx.lifecycle.SavedStateHandle;

import com.sydabex.app.feature.lists.data.ShoppingListRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TotalAmountViewModel_Factory implements Factory<TotalAmountViewModel> {
  private final Provider<ShoppingListRepository> shoppingListRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private TotalAmountViewModel_Factory(
      Provider<ShoppingListRepository> shoppingListRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.shoppingListRepositoryProvider = shoppingListRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public TotalAmountViewModel get() {
    // Order matches the constructor: repository first, saved state second.
    return newInstance(shoppingListRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static TotalAmountViewModel_Factory create(
      Provider<ShoppingListRepository> shoppingListRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new TotalAmountViewModel_Factory(shoppingListRepositoryProvider, savedStateHandleProvider);
  }

  public static TotalAmountViewModel newInstance(ShoppingListRepository shoppingListRepository,
      SavedStateHandle savedStateHandle) {
    return new TotalAmountViewModel(shoppingListRepository, savedStateHandle);
  }
}

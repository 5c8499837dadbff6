/*
 * Builds ReceiptPhotoViewModel objects from two providers, a shopping list repository and a
 * SavedStateHandle. Both are read only inside get(), so each call yields a new ViewModel with
 * freshly fetched dependencies. The factory comes from create(), since its constructor is private.
 * newInstance() skips the providers when the caller already has both values.
 */
package com.sydabex.app.feature.lists.presentation;

import androidx.lifecycle.SavedStateHandle;

import com.sydabex.app.feature.lists.data.ShoppingListRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReceiptPhotoViewModel_Factory implements Factory<ReceiptPhotoViewModel> {
  private final Provider<ShoppingListRepository> shoppingListRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private ReceiptPhotoViewModel_Factory(
      Provider<ShoppingListRepository> shoppingListRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.shoppingListRepositoryProvider = shoppingListRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ReceiptPhotoViewModel get() {
    // The repository is fetched before the saved state, matching the constructor's parameter
    // order.
    return newInstance(shoppingListRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static ReceiptPhotoViewModel_Factory create(
      Provider<ShoppingListRepository> shoppingListRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ReceiptPhotoViewModel_Factory(shoppingListRepositoryProvider, savedStateHandleProvider);
  }

  public static ReceiptPhotoViewModel newInstance(ShoppingListRepository shoppingListRepository,
      SavedStateHandle savedStateHandle) {
    return new ReceiptPhotoViewModel(shoppingListRepository, savedStateHandle);
  }
}

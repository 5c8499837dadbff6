/*
 * Builds VerifyEmailViewModel instances for Dagger. get() resolves an AuthRepository and a
 * SavedStateHandle from two providers and passes both to newInstance, which calls the constructor.
 * The factory itself comes only from create(), because its constructor is private.
 */
package com.sydabex.app.feature.auth.presentation;

import androidx.lifecycle.SavedStateHandle;

import com.sydabex.app.feature.auth.data.AuthRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class VerifyEmailViewModel_Factory implements Factory<VerifyEmailViewModel> {
  private final Provider<AuthRepository> authRepositoryProvider;

  /**
   * Read on every get(), so each view model gets the SavedStateHandle this provider returns at
   * construction time rather than one captured earlier.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private VerifyEmailViewModel_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public VerifyEmailViewModel get() {
    // The repository is resolved before the saved state handle, matching the constructor's
    // parameter order.
    return newInstance(authRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static VerifyEmailViewModel_Factory create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new VerifyEmailViewModel_Factory(authRepositoryProvider, savedStateHandleProvider);
  }

  /**
   * Static path for building the view model directly from a repository and a handle the caller
   * already has.
   */
  public static VerifyEmailViewModel newInstance(AuthRepository authRepository,
      SavedStateHandle savedStateHandle) {
    return new VerifyEmailViewModel(authRepository, savedStateHandle);
  }
}

/*
 * Builds Bolge51ViewModel from a repository provider and a SavedStateHandle provider. create
 * captures both providers. Every get call resolves them in turn and passes the results to
 * newInstance, which invokes the constructor, so each call produces a separate view model.
 */
package com.sydabex.app.feature.bolge51.presentation;

import androidx.lifecycle.SavedStateHandle;

import com.sydabex.app.feature.bolge51.data.Bolge51Repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class Bolge51ViewModel_Factory implements Factory<Bolge51ViewModel> {
  private final Provider<Bolge51Repository> bolge51RepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private Bolge51ViewModel_Factory(Provider<Bolge51Repository> bolge51RepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.bolge51RepositoryProvider = bolge51RepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public Bolge51ViewModel get() {
    // The repository is resolved before the saved state handle, in the same order as the
    // newInstance parameters.
    return newInstance(bolge51RepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static Bolge51ViewModel_Factory create(
      Provider<Bolge51Repository> bolge51RepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new Bolge51ViewModel_Factory(bolge51RepositoryProvider, savedStateHandleProvider);
  }

  /**
   * Static entry point that builds the view model from values already in hand, without going
   * through providers.
   */
  public static Bolge51ViewModel newInstance(Bolge51Repository bolge51Repository,
      SavedStateHandle savedStateHandle) {
    return new Bolge51ViewModel(bolge51Repository, savedStateHandle);
  }
}

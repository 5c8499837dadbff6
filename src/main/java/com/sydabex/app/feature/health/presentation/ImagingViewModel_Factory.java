/*
 * Supplies ImagingViewModel instances. It holds providers for HealthRepository and
 * SavedStateHandle. get() resolves both and forwards them to newInstance, which calls the
 * constructor.
 */
package com.sydabex.app.feature.health.presentation;

import androidx.lifecycle.SavedStateHandle;

import com.sydabex.app.feature.health.data.HealthRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ImagingViewModel_Factory implements Factory<ImagingViewModel> {
  /**
   * The repository is resolved lazily through this provider, once per get() call.
   */
  private final Provider<HealthRepository> healthRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private ImagingViewModel_Factory(Provider<HealthRepository> healthRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.healthRepositoryProvider = healthRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ImagingViewModel get() {
    // Because of left-to-right evaluation, the repository provider is called before the
    // saved-state provider.
    return newInstance(healthRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static ImagingViewModel_Factory create(
      Provider<HealthRepository> healthRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ImagingViewModel_Factory(healthRepositoryProvider, savedStateHandleProvider);
  }

  /**
   * This is a static entry point for building the view model directly when both dependencies are
   * already in hand.
   */
  public static ImagingViewModel newInstance(HealthRepository healthRepository,
      SavedStateHandle savedState) {
    return new ImagingViewModel(healthRepository, savedState);
  }
}

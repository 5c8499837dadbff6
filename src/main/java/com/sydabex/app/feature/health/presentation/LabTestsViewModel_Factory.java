/*
 * Supplies LabTestsViewModel instances. The factory stores providers for HealthRepository and
 * SavedStateHandle. get() resolves both and hands them to newInstance, which calls the
 * constructor.
 */
package com.sydabex.app.feature.health.presentation;

import androidx.lifecycle.SavedStateHandle;

import com.sydabex.app.feature.health.data.HealthRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LabTestsViewModel_Factory implements Factory<LabTestsViewModel> {
  /**
   * This is resolved only inside get(), not when the factory is constructed.
   */
  private final Provider<HealthRepository> healthRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private LabTestsViewModel_Factory(Provider<HealthRepository> healthRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.healthRepositoryProvider = healthRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public LabTestsViewModel get() {
    // The arguments run left to right, so the repository is obtained before the SavedStateHandle
    // on each call.
    return newInstance(healthRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static LabTestsViewModel_Factory create(
      Provider<HealthRepository> healthRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new LabTestsViewModel_Factory(healthRepositoryProvider, savedStateHandleProvider);
  }

  /**
   * Keep this parameter order aligned with the LabTestsViewModel constructor.
   */
  public static LabTestsViewModel newInstance(HealthRepository healthRepository,
      SavedStateHandle savedState) {
    return new LabTestsViewModel(healthRepository, savedState);
  }
}

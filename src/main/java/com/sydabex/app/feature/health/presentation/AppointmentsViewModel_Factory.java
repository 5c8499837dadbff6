/*
 * Supplies AppointmentsViewModel instances. The factory keeps two providers, one for
 * HealthRepository and one for SavedStateHandle. get() resolves both and passes them to
 * newInstance, which invokes the view model constructor.
 */
package com.sydabex.app.feature.health.presentation;

import androidx.lifecycle.SavedStateHandle;

import com.sydabex.app.feature.health.data.HealthRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AppointmentsViewModel_Factory implements Factory<AppointmentsViewModel> {
  /**
   * The repository source is held as a provider and is resolved only when get() runs.
   */
  private final Provider<HealthRepository> healthRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private AppointmentsViewModel_Factory(Provider<HealthRepository> healthRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.healthRepositoryProvider = healthRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public AppointmentsViewModel get() {
    // Java evaluates arguments left to right, so the repository provider is queried before the
    // SavedStateHandle provider on each call.
    return newInstance(healthRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static AppointmentsViewModel_Factory create(
      Provider<HealthRepository> healthRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new AppointmentsViewModel_Factory(healthRepositoryProvider, savedStateHandleProvider);
  }

  /**
   * Callers that already hold both dependencies can call this directly and skip the providers.
   */
  public static AppointmentsViewModel newInstance(HealthRepository healthRepository,
      SavedStateHandle savedState) {
    return new AppointmentsViewModel(healthRepository, savedState);
  }
}

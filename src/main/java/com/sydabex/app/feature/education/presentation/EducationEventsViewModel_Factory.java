/*
 * Supplies EducationEventsViewModel instances for Dagger from an EducationRepository provider and
 * a SavedStateHandle provider. create() only wraps the providers. get() resolves each provider
 * once, repository before handle, and forwards both values to newInstance(), which calls the view
 * model constructor with them in that order.
 */
package com.sydabex.app.feature.education.presentation;

import androidx.lifecycle.SavedStateHandle;

import com.sydabex.app.feature.education.data.EducationRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EducationEventsViewModel_Factory implements Factory<EducationEventsViewModel> {
  private final Provider<EducationRepository> educationRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private EducationEventsViewModel_Factory(
      Provider<EducationRepository> educationRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.educationRepositoryProvider = educationRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public EducationEventsViewModel get() {
    // Nothing is memoized: every call repeats both provider lookups and returns a fresh view
    // model.
    return newInstance(educationRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static EducationEventsViewModel_Factory create(
      Provider<EducationRepository> educationRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new EducationEventsViewModel_Factory(educationRepositoryProvider, savedStateHandleProvider);
  }

  /**
   * Builds the view model straight from resolved values, with no provider involved.
   */
  public static EducationEventsViewModel newInstance(EducationRepository educationRepository,
      SavedStateHandle savedStateHandle) {
    return new EducationEventsViewModel(educationRepository, savedStateHandle);
  }
}

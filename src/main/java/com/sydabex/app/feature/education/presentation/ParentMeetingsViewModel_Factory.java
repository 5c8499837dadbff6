/*
 * Supplies ParentMeetingsViewModel instances for Dagger from an EducationRepository provider and a
 * SavedStateHandle provider. create() keeps both providers unresolved. On each get() the
 * repository is fetched first, then the handle. Both go to newInstance(), which calls the
 * constructor directly.
 */
package com.sydabex.app.feature.education.presentation;

import androidx.lifecycle.SavedStateHandle;

import com.sydabex.app.feature.education.data.EducationRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ParentMeetingsViewModel_Factory implements Factory<ParentMeetingsViewModel> {
  private final Provider<EducationRepository> educationRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private ParentMeetingsViewModel_Factory(
      Provider<EducationRepository> educationRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.educationRepositoryProvider = educationRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ParentMeetingsViewModel get() {
    // Nothing is reused between calls, so each get() returns its own view model built from fresh
    // provider results.
    return newInstance(educationRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static ParentMeetingsViewModel_Factory create(
      Provider<EducationRepository> educationRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ParentMeetingsViewModel_Factory(educationRepositoryProvider, savedStateHandleProvider);
  }

  /**
   * Builds the view model from values already resolved, bypassing the providers.
   */
  public static ParentMeetingsViewModel newInstance(EducationRepository educationRepository,
      SavedStateHandle savedStateHandle) {
    return new ParentMeetingsViewModel(educationRepository, savedStateHandle);
  }
}

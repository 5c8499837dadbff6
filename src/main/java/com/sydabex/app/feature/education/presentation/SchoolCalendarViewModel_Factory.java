/*
 * Supplies SchoolCalendarViewModel instances for Dagger from an EducationRepository provider and a
 * SavedStateHandle provider. create() just stores the providers. get() resolves each one,
 * repository before handle, and forwards the values to newInstance(), which invokes the view model
 * constructor in that same order.
 */
package com.sydabex.app.feature.education.presentation;

import androidx.lifecycle.SavedStateHandle;

import com.sydabex.app.feature.education.data.EducationRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SchoolCalendarViewModel_Factory implements Factory<SchoolCalendarViewModel> {
  private final Provider<EducationRepository> educationRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private SchoolCalendarViewModel_Factory(
      Provider<EducationRepository> educationRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.educationRepositoryProvider = educationRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public SchoolCalendarViewModel get() {
    // Both lookups run on every call, so each get() yields a separate SchoolCalendarViewModel
    // rather than a cached one.
    return newInstance(educationRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static SchoolCalendarViewModel_Factory create(
      Provider<EducationRepository> educationRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new SchoolCalendarViewModel_Factory(educationRepositoryProvider, savedStateHandleProvider);
  }

  /**
   * Lets code that already holds both dependencies build the view model without providers.
   */
  public static SchoolCalendarViewModel newInstance(EducationRepository educationRepository,
      SavedStateHandle savedStateHandle) {
    return new SchoolCalendarViewModel(educationRepository, savedStateHandle);
  }
}

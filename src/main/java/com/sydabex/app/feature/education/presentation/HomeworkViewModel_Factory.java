/*
 * Supplies HomeworkViewModel instances for Dagger from an EducationRepository provider and a
 * SavedStateHandle provider. The providers are stored by create() and first used in get(). get()
 * takes one value from each and passes them to newInstance() in the constructor's order.
 */
package com.sydabex.app.feature.education.presentation;

import androidx.lifecycle.SavedStateHandle;

import com.sydabex.app.feature.education.data.EducationRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HomeworkViewModel_Factory implements Factory<HomeworkViewModel> {
  private final Provider<EducationRepository> educationRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private HomeworkViewModel_Factory(Provider<EducationRepository> educationRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.educationRepositoryProvider = educationRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public HomeworkViewModel get() {
    // Each call triggers both provider lookups and builds a new HomeworkViewModel, so callers
    // wanting one shared instance must keep it themselves.
    return newInstance(educationRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static HomeworkViewModel_Factory create(
      Provider<EducationRepository> educationRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new HomeworkViewModel_Factory(educationRepositoryProvider, savedStateHandleProvider);
  }

  /**
   * Direct construction path for callers that already hold both dependencies.
   */
  public static HomeworkViewModel newInstance(EducationRepository educationRepository,
      SavedStateHandle savedStateHandle) {
    return new HomeworkViewModel(educationRepository, savedStateHandle);
  }
}

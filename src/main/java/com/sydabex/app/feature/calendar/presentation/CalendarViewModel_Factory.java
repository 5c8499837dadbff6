/*
 * Supplies CalendarViewModel instances for Dagger from two providers, one for the calendar
 * repository and one for the SavedStateHandle. create() only stores the providers, and nothing is
 * resolved until get(). get() pulls one value from each provider and hands them to newInstance()
 * in constructor order.
 */
package com.sydabex.app.feature.calendar.presentation;

import androidx.lifecycle.SavedStateHandle;

import com.sydabex.app.feature.calendar.data.CalendarRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CalendarViewModel_Factory implements Factory<CalendarViewModel> {
  private final Provider<CalendarRepository> calendarRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private CalendarViewModel_Factory(Provider<CalendarRepository> calendarRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.calendarRepositoryProvider = calendarRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public CalendarViewModel get() {
    // Both providers are queried on each call, so every get() builds a separate view model from
    // whatever values they return at that moment.
    return newInstance(calendarRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static CalendarViewModel_Factory create(
      Provider<CalendarRepository> calendarRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new CalendarViewModel_Factory(calendarRepositoryProvider, savedStateHandleProvider);
  }

  /**
   * Lets a caller that already holds both dependencies build the view model without any providers.
   */
  public static CalendarViewModel newInstance(CalendarRepository calendarRepository,
      SavedStateHandle savedStateHandle) {
    return new CalendarViewModel(calendarRepository, savedStateHandle);
  }
}

/*
 * Keeps the string name that keys the KeyModule map entry for CalendarViewModel.
 */
package com.sydabex.app.feature.calendar.presentation;

public final class CalendarViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static CalendarViewModel keepFieldType;

  public static String lazyClassKeyName = "com.sydabex.app.feature.calendar.presentation.CalendarViewModel";
}

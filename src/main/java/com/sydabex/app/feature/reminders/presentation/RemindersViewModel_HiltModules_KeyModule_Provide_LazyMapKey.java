/*
 * Holds the KeyModule entry's class key as a name string, plus a typed field that references the
 * class.
 */
package com.sydabex.app.feature.reminders.presentation;

public final class RemindersViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static RemindersViewModel keepFieldType;

  public static String lazyClassKeyName = "com.sydabex.app.feature.reminders.presentation.RemindersViewModel";
}

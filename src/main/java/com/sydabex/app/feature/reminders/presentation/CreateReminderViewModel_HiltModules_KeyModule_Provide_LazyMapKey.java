/*
 * Holds the same class key for the KeyModule entry, as a name string plus a typed field that
 * references the class.
 */
package com.sydabex.app.feature.reminders.presentation;

public final class CreateReminderViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static CreateReminderViewModel keepFieldType;

  public static String lazyClassKeyName = "com.sydabex.app.feature.reminders.presentation.CreateReminderViewModel";
}

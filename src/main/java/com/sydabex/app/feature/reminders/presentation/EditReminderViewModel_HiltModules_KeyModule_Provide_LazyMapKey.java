/*
 * Holds the class key for the KeyModule entry, as a name string plus a typed field that references
 * the class.
 */
package com.sydabex.app.feature.reminders.presentation;

public final class EditReminderViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static EditReminderViewModel keepFieldType;

  public static String lazyClassKeyName = "com.sydabex.app.feature.reminders.presentation.EditReminderViewModel";
}

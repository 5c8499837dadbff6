/*
 * Holds the view model's class key as a fully qualified name string, with a typed field that
 * references the class.
 */
package com.sydabex.app.feature.reminders.presentation;

public final class EditReminderViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static EditReminderViewModel keepFieldType;

  public static String lazyClassKeyName = "com.sydabex.app.feature.reminders.presentation.EditReminderViewModel";
}

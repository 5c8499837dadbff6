/*
 * Holds the view model's class key as a fully qualified name string, plus a typed field that
 * references the class.
 */
package com.sydabex.app.feature.reminders.presentation;

public final class ReminderDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ReminderDetailViewModel keepFieldType;

  public static String lazyClassKeyName = "com.sydabex.app.feature.reminders.presentation.ReminderDetailViewModel";
}

/*
 * Holds BindsModule's map key as a string, which must equal SchoolCalendarViewModel's fully
 * qualified name.
 */
package com.sydabex.app.feature.education.presentation;

public final class SchoolCalendarViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static SchoolCalendarViewModel keepFieldType;

  public static String lazyClassKeyName = "com.sydabex.app.feature.education.presentation.SchoolCalendarViewModel";
}

/*
 * Keeps the string name that keys the BindsModule map entry for EducationEventsViewModel.
 */
package com.sydabex.app.feature.education.presentation;

public final class EducationEventsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static EducationEventsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.sydabex.app.feature.education.presentation.EducationEventsViewModel";
}

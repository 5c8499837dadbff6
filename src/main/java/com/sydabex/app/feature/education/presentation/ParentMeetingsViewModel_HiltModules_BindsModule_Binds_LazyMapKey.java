/*
 * Keeps the string name that keys the BindsModule map entry for ParentMeetingsViewModel.
 */
package com.sydabex.app.feature.education.presentation;

public final class ParentMeetingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ParentMeetingsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.sydabex.app.feature.education.presentation.ParentMeetingsViewModel";
}

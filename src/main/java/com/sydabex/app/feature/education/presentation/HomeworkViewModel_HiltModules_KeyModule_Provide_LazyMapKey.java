/*
 * Keeps the string name that keys the KeyModule map entry for HomeworkViewModel.
 */
package com.sydabex.app.feature.education.presentation;

public final class HomeworkViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static HomeworkViewModel keepFieldType;

  public static String lazyClassKeyName = "com.sydabex.app.feature.education.presentation.HomeworkViewModel";
}

/*
 * Pairs the fully qualified VaccinationsViewModel class name string with a static field of that
 * type.
 */
package com.sydabex.app.feature.health.presentation;

public final class VaccinationsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static VaccinationsViewModel keepFieldType;
  public static String lazyClassKeyName = "com.sydabex.app.feature.health.presentation.VaccinationsViewModel";
}

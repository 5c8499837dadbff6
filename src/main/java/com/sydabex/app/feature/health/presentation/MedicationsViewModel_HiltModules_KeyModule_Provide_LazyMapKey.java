/*
 * Stores as a plain string the class name that KeyModule.provide uses as its lazy map key.
 */
package com.sydabex.app.feature.health.presentation;

public final class MedicationsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.sydabex.app.feature.health.presentation.MedicationsViewModel";

  static MedicationsViewModel keepFieldType;
}

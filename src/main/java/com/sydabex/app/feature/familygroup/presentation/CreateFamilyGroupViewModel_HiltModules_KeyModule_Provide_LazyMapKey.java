/*
 * Gives KeyModule's key for CreateFamilyGroupViewModel as its class-name string; keepFieldType is
 * only declared and is never set in this class.
 */
package com.sydabex.app.feature.familygroup.presentation;

public final class CreateFamilyGroupViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static CreateFamilyGroupViewModel keepFieldType;

  public static String lazyClassKeyName = "com.sydabex.app.feature.familygroup.presentation.CreateFamilyGroupViewModel";
}

/*
 * Keeps KeyModule's key for FamilyGroupHubViewModel as its fully qualified class-name string.
 */
package com.sydabex.app.feature.familygroup.presentation;

public final class FamilyGroupHubViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static FamilyGroupHubViewModel keepFieldType;

  public static String lazyClassKeyName = "com.sydabex.app.feature.familygroup.presentation.FamilyGroupHubViewModel";
}

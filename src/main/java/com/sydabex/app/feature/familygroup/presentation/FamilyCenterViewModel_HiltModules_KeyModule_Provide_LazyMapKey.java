/*
 * Stores KeyModule's key for FamilyCenterViewModel as its fully qualified class-name string.
 */
package com.sydabex.app.feature.familygroup.presentation;

public final class FamilyCenterViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static FamilyCenterViewModel keepFieldType;

  public static String lazyClassKeyName = "com.sydabex.app.feature.familygroup.presentation.FamilyCenterViewModel";
}

package com.sydabex.app.feature.familygroup.presentation;

/**
 * Holds the class name used as the lazy map key when providing the key entry for
 * {@link JoinFamilyViewModel}.
 */
public final class JoinFamilyViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static JoinFamilyViewModel keepFieldType;

  /**
   * Identical to the binds-side key; both track JoinFamilyViewModel's qualified name.
   */
  public static String lazyClassKeyName = "com.sydabex.app.feature.familygroup.presentation.JoinFamilyViewModel";
}

package com.sydabex.app.feature.familygroup.presentation;

/**
 * Holds the class name used as the lazy map key when providing the key entry for
 * {@link MemberListViewModel}.
 */
public final class MemberListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static MemberListViewModel keepFieldType;

  /**
   * Mirrors the binds-side key; both must equal the class's qualified name.
   */
  public static String lazyClassKeyName = "com.sydabex.app.feature.familygroup.presentation.MemberListViewModel";
}

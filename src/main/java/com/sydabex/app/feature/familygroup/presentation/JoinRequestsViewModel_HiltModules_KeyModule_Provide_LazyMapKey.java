package com.sydabex.app.feature.familygroup.presentation;

/**
 * Holds the class name used as the lazy map key when providing the key entry for
 * {@link JoinRequestsViewModel}.
 */
public final class JoinRequestsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static JoinRequestsViewModel keepFieldType;

  /**
   * Same string as the binds-side key; both must follow the class name.
   */
  public static String lazyClassKeyName = "com.sydabex.app.feature.familygroup.presentation.JoinRequestsViewModel";
}

package com.sydabex.app.feature.familygroup.presentation;

/**
 * Holds the class name used as the lazy map key when providing the key entry for
 * {@link InviteMemberViewModel}.
 */
public final class InviteMemberViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static InviteMemberViewModel keepFieldType;

  /**
   * Same string as the binds-side key; both must match the class's qualified name.
   */
  public static String lazyClassKeyName = "com.sydabex.app.feature.familygroup.presentation.InviteMemberViewModel";
}

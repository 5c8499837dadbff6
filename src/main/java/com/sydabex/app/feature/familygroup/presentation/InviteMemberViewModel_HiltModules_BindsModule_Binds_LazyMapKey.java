package com.sydabex.app.feature.familygroup.presentation;

/**
 * Holds the class name used as the lazy map key when binding {@link InviteMemberViewModel} into
 * the map of {@link androidx.lifecycle.ViewModel}.
 */
public final class InviteMemberViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Never assigned; its declared type ties this holder to InviteMemberViewModel.
   */
  static InviteMemberViewModel keepFieldType;

  /**
   * Must equal InviteMemberViewModel's fully qualified name, so renaming or moving that class
   * means updating this string.
   */
  public static String lazyClassKeyName = "com.sydabex.app.feature.familygroup.presentation.InviteMemberViewModel";
}

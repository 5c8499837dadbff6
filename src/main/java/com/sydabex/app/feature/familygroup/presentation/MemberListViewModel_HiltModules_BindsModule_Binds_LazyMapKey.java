package com.sydabex.app.feature.familygroup.presentation;

/**
 * Holds the class name used as the lazy map key when binding {@link MemberListViewModel} into
 * the map of {@link androidx.lifecycle.ViewModel}.
 */
public final class MemberListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static MemberListViewModel keepFieldType;

  /**
   * Must match MemberListViewModel's qualified name; moving the class means updating this.
   */
  public static String lazyClassKeyName = "com.sydabex.app.feature.familygroup.presentation.MemberListViewModel";
}

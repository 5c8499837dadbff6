package com.sydabex.app.feature.familygroup.presentation;

/**
 * Holds the class name used as the lazy map key when binding {@link JoinFamilyViewModel} into
 * the map of {@link androidx.lifecycle.ViewModel}.
 */
public final class JoinFamilyViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static JoinFamilyViewModel keepFieldType;

  /**
   * Must match JoinFamilyViewModel's qualified name; update it if that class is renamed or moved.
   */
  public static String lazyClassKeyName = "com.sydabex.app.feature.familygroup.presentation.JoinFamilyViewModel";
}

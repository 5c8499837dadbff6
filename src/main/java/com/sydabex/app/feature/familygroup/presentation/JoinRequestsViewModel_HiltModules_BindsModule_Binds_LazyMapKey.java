package com.sydabex.app.feature.familygroup.presentation;

/**
 * Holds the class name used as the lazy map key when binding {@link JoinRequestsViewModel} into
 * the map of {@link androidx.lifecycle.ViewModel}.
 */
public final class JoinRequestsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static JoinRequestsViewModel keepFieldType;

  /**
   * Must equal JoinRequestsViewModel's qualified name; renaming the class requires changing it.
   */
  public static String lazyClassKeyName = "com.sydabex.app.feature.familygroup.presentation.JoinRequestsViewModel";
}

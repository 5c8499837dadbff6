/*
 * Stores the ProfileViewModel class name as the BindsModule entry's string key.
 */
package com.sydabex.app.feature.user.presentation;

public final class ProfileViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ProfileViewModel keepFieldType;

  public static String lazyClassKeyName =
      "com.sydabex.app.feature.user.presentation.ProfileViewModel";
}

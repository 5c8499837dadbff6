/*
 * Holds, as a string, the class name that keys the BindsModule map entry.
 */
package com.sydabex.app.feature.user.presentation;

public final class NotificationPackageViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static NotificationPackageViewModel keepFieldType;

  public static String lazyClassKeyName =
      "com.sydabex.app.feature.user.presentation.NotificationPackageViewModel";
}

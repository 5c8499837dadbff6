/*
 * Stores as a plain string the class name that BindsModule.binds uses as its lazy map key.
 */
package com.sydabex.app.feature.health.presentation;

public final class ImagingViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.sydabex.app.feature.health.presentation.ImagingViewModel";

  static ImagingViewModel keepFieldType;
}

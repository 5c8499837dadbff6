/*
 * Carries the string key for AppearanceViewModel's lazily keyed binds entry. The typed static
 * field keeps that class referenced so the name stays valid.
 */
package com.sydabex.app.feature.appearance.presentation;

public final class AppearanceViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.sydabex.app.feature.appearance.presentation.AppearanceViewModel";

  static AppearanceViewModel keepFieldType;
}

/*
 * String key for AppearanceViewModel's lazily keyed key-module entry. It equals the binds entry's
 * key, and the static field keeps the class referenced.
 */
package com.sydabex.app.feature.appearance.presentation;

public final class AppearanceViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.sydabex.app.feature.appearance.presentation.AppearanceViewModel";

  static AppearanceViewModel keepFieldType;
}

/*
 * Stores the class key for the KeyModule map entry as a name string, and the typed static field
 * references the view model type.
 */
package com.sydabex.app.feature.bolge51.presentation;

public final class Bolge51PinViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static Bolge51PinViewModel keepFieldType;

  public static String lazyClassKeyName = "com.sydabex.app.feature.bolge51.presentation.Bolge51PinViewModel";
}

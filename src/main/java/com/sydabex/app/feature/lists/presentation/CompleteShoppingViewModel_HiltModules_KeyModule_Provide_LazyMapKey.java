/*
 * Holds CompleteShoppingViewModel's class name string for the KeyModule entry, with a static field
 * of that type.
 */
package com.sydabex.app.feature.lists.presentation;

public final class CompleteShoppingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static CompleteShoppingViewModel keepFieldType;
  public static String lazyClassKeyName = "com.sydabex.app.feature.lists.presentation.CompleteShoppingViewModel";
}

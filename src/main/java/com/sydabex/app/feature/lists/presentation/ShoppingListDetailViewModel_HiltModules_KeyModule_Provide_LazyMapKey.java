/*
 * Keeps ShoppingListDetailViewModel's qualified class name as the text behind the KeyModule lazy
 * map key.
 */
package com.sydabex.app.feature.lists.presentation;

public final class ShoppingListDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ShoppingListDetailViewModel keepFieldType;

  public static String lazyClassKeyName = "com.sydabex.app.feature.lists.presentation.ShoppingListDetailViewModel";
}

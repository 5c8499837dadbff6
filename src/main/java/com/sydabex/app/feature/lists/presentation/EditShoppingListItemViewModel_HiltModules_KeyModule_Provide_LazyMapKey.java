/*
 * Stores EditShoppingListItemViewModel's class name string for the KeyModule entry, plus a static
 * field of that type.
 */
package com.sydabex.app.feature.lists.presentation;

public final class EditShoppingListItemViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static EditShoppingListItemViewModel keepFieldType;
  public static String lazyClassKeyName = "com.sydabex.app.feature.lists.presentation.EditShoppingListItemViewModel";
}

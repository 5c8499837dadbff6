/*
 * Records EditShoppingListViewModel's class name string for the KeyModule entry, beside a static
 * field of that type.
 */
package com.sydabex.app.feature.lists.presentation;

public final class EditShoppingListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static EditShoppingListViewModel keepFieldType;
  public static String lazyClassKeyName = "com.sydabex.app.feature.lists.presentation.EditShoppingListViewModel";
}

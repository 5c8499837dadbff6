/*
 * Stores AddShoppingListItemViewModel's fully qualified name as a string, plus a static field of
 * that type.
 */
package com.sydabex.app.feature.lists.presentation;

public final class AddShoppingListItemViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static AddShoppingListItemViewModel keepFieldType;
  public static String lazyClassKeyName = "com.sydabex.app.feature.lists.presentation.AddShoppingListItemViewModel";
}

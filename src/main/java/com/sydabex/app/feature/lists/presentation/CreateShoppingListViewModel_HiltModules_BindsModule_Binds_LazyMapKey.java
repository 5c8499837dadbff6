/*
 * Records CreateShoppingListViewModel's fully qualified name as a string, beside a static field of
 * that type.
 */
package com.sydabex.app.feature.lists.presentation;

public final class CreateShoppingListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static CreateShoppingListViewModel keepFieldType;
  public static String lazyClassKeyName = "com.sydabex.app.feature.lists.presentation.CreateShoppingListViewModel";
}

/*
 * Holds the ListsViewModel class name as the string form of the BindsModule map key.
 */
package com.sydabex.app.feature.lists.presentation;

public final class ListsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ListsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.sydabex.app.feature.lists.presentation.ListsViewModel";
}

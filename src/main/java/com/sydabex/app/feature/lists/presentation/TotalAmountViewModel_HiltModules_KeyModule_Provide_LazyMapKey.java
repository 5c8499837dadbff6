/*
 * Gives TotalAmountViewModel's full class name as the string form of the KeyModule lazy map key.
 */
package com.sydabex.app.feature.lists.presentation;

public final class TotalAmountViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static TotalAmountViewModel keepFieldType;

  public static String lazyClassKeyName = "com.sydabex.app.feature.lists.presentation.TotalAmountViewModel";
}

/*
 * Stores ReceiptPhotoViewModel's full class name, which stands in for the class as the KeyModule
 * lazy map key.
 */
package com.sydabex.app.feature.lists.presentation;

public final class ReceiptPhotoViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ReceiptPhotoViewModel keepFieldType;

  public static String lazyClassKeyName = "com.sydabex.app.feature.lists.presentation.ReceiptPhotoViewModel";
}

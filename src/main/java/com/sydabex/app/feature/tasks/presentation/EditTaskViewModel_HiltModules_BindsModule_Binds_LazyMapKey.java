/*
 * Holds the fully qualified name of EditTaskViewModel that the lazy class key on BindsModule.binds
 * refers to.
 */
package com.sydabex.app.feature.tasks.presentation;

public final class EditTaskViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static EditTaskViewModel keepFieldType;

  public static String lazyClassKeyName =
      "com.sydabex.app.feature.tasks.presentation.EditTaskViewModel";
}

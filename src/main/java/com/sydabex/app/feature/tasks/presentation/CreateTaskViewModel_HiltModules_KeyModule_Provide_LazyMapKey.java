/*
 * Holds the fully qualified name of CreateTaskViewModel that the lazy class key on
 * KeyModule.provide refers to.
 */
package com.sydabex.app.feature.tasks.presentation;

public final class CreateTaskViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static CreateTaskViewModel keepFieldType;

  public static String lazyClassKeyName =
      "com.sydabex.app.feature.tasks.presentation.CreateTaskViewModel";
}

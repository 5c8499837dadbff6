/*
 * Holds the fully qualified name of TasksViewModel that the lazy class key on KeyModule.provide
 * refers to.
 */
package com.sydabex.app.feature.tasks.presentation;

public final class TasksViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static TasksViewModel keepFieldType;

  public static String lazyClassKeyName =
      "com.sydabex.app.feature.tasks.presentation.TasksViewModel";
}

/*
 * Holds the fully qualified name of TaskDetailViewModel that the lazy class key on
 * BindsModule.binds refers to.
 */
package com.sydabex.app.feature.tasks.presentation;

public final class TaskDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static TaskDetailViewModel keepFieldType;

  public static String lazyClassKeyName =
      "com.sydabex.app.feature.tasks.presentation.TaskDetailViewModel";
}

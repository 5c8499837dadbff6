/*
 * Exposes the constant true flag from TaskDetailViewModel_HiltModules.KeyModule as a Dagger
 * Factory of Boolean. create returns one shared instance kept in a nested holder class.
 */
package com.sydabex.app.feature.tasks.presentation;

import dagger.internal.Factory;

public final class TaskDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive result of provide.
    return provide();
  }

  public static TaskDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TaskDetailViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * The JVM builds this instance when the holder is first used, which happens on the first call
     * to create.
     */
    static final TaskDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TaskDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

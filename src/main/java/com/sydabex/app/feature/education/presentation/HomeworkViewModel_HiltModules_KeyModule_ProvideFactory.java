/*
 * Wraps HomeworkViewModel's KeyModule.provide() as a Dagger Factory of Boolean, shared through one
 * instance.
 */
package com.sydabex.app.feature.education.presentation;

import dagger.internal.Factory;

public final class HomeworkViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The boolean true is autoboxed to Boolean.TRUE.
    return provide();
  }

  public static HomeworkViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return HomeworkViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is initialized on first use of create(), giving a lazily built singleton
   * without locking.
   */
  private static final class InstanceHolder {
    static final HomeworkViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HomeworkViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

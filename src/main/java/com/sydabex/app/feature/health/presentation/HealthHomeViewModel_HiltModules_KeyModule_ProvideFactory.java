/*
 * Wraps KeyModule.provide() as a Factory of Boolean. create() returns one shared instance held in
 * a nested holder class.
 */
package com.sydabex.app.feature.health.presentation;

import dagger.internal.Factory;

public final class HealthHomeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive true from provide() is boxed to Boolean on return.
    return provide();
  }

  public static HealthHomeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return HealthHomeViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Initialized by the JVM on first access, so INSTANCE is built lazily without any explicit
   * synchronization.
   */
  private static final class InstanceHolder {
    static final HealthHomeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HealthHomeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

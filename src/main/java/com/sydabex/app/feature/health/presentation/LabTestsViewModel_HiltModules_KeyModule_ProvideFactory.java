/*
 * Turns KeyModule.provide() into a Factory of Boolean. create() returns one shared instance held
 * in a nested holder class.
 */
package com.sydabex.app.feature.health.presentation;

import dagger.internal.Factory;

public final class LabTestsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive true from provide() is boxed to a Boolean here.
    return provide();
  }

  public static LabTestsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LabTestsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder on first access, so the shared factory is created lazily
   * without synchronization.
   */
  private static final class InstanceHolder {
    static final LabTestsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LabTestsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Wraps KeyModule's flag for Bolge51ViewModel in a Factory. get boxes provide, which forwards to
 * KeyModule.provide and so always yields true. create returns a single instance that the holder
 * class creates lazily.
 */
package com.sydabex.app.feature.bolge51.presentation;

import dagger.internal.Factory;

public final class Bolge51ViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static Bolge51ViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return Bolge51ViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final Bolge51ViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new Bolge51ViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

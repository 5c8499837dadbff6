/*
 * Supplies the KeyModule flag for Bolge51PinViewModel as a Factory. get boxes the result of
 * provide, which delegates to KeyModule.provide and so always yields true. create returns one
 * shared instance, which the holder class builds lazily the first time it is accessed.
 */
package com.sydabex.app.feature.bolge51.presentation;

import dagger.internal.Factory;

public final class Bolge51PinViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static Bolge51PinViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return Bolge51PinViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final Bolge51PinViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new Bolge51PinViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

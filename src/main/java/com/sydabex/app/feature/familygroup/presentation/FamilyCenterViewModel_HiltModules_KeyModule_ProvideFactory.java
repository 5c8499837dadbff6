/*
 * Serves KeyModule's constant true through Dagger's Factory interface, with get and provide both
 * forwarding to KeyModule.provide. The stateless factory is shared: create returns the
 * InstanceHolder singleton, made when the holder class is first initialized.
 */
package com.sydabex.app.feature.familygroup.presentation;

import dagger.internal.Factory;

public final class FamilyCenterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FamilyCenterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FamilyCenterViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final FamilyCenterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FamilyCenterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Supplies the constant true for the JoinFamilyViewModel key entry. get and provide both call
 * KeyModule.provide, and create always returns the same lazily built instance.
 */
package com.sydabex.app.feature.familygroup.presentation;

import dagger.internal.Factory;

public final class JoinFamilyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static JoinFamilyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return JoinFamilyViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: INSTANCE is created on first access to this class.
   */
  private static final class InstanceHolder {
    static final JoinFamilyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new JoinFamilyViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

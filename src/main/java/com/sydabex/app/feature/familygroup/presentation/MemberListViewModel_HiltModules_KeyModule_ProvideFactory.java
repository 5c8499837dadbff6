/*
 * Supplies the constant true for the MemberListViewModel key entry. get and provide both call
 * KeyModule.provide, and create always returns the same instance.
 */
package com.sydabex.app.feature.familygroup.presentation;

import dagger.internal.Factory;

public final class MemberListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MemberListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MemberListViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder pattern builds INSTANCE only when create first reads it.
   */
  private static final class InstanceHolder {
    static final MemberListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MemberListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Supplies the constant true for the JoinRequestsViewModel key entry. get and the static provide
 * both defer to KeyModule.provide, and create hands out one shared instance.
 */
package com.sydabex.app.feature.familygroup.presentation;

import dagger.internal.Factory;

public final class JoinRequestsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static JoinRequestsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return JoinRequestsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder delays building INSTANCE until create first touches it.
   */
  private static final class InstanceHolder {
    static final JoinRequestsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new JoinRequestsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

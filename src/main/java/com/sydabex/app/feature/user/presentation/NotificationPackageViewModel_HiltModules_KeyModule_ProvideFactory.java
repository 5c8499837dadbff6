/*
 * Dagger factory for KeyModule's boolean map entry. get boxes the value from provide, which
 * forwards to KeyModule.provide and so always yields true. create returns one shared instance,
 * built by the holder class on first use.
 */
package com.sydabex.app.feature.user.presentation;

import dagger.internal.Factory;

public final class NotificationPackageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NotificationPackageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NotificationPackageViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final NotificationPackageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NotificationPackageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

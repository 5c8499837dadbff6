/*
 * Supplies the true flag for AppearanceViewModel's key entry. Both get() and provide() delegate to
 * KeyModule.provide(), and create() hands out one shared instance.
 */
package com.sydabex.app.feature.appearance.presentation;

import dagger.internal.Factory;

public final class AppearanceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AppearanceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the same instance every time. The holder class loads only on the first call, so the
    // instance is created lazily.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AppearanceViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final AppearanceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AppearanceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Adapts KeyModule.provide to Dagger's Factory<Boolean>, so get always yields true. Since the
 * factory holds no fields, create hands out one shared instance, which is kept in InstanceHolder
 * and built lazily by class initialization.
 */
package com.sydabex.app.feature.familygroup.presentation;

import dagger.internal.Factory;

public final class FamilyGroupHubViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FamilyGroupHubViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FamilyGroupHubViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final FamilyGroupHubViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FamilyGroupHubViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Supplies the constant true for the InviteMemberViewModel key entry. Both get and the static
 * provide forward to KeyModule.provide, and create returns one shared instance.
 */
package com.sydabex.app.feature.familygroup.presentation;

import dagger.internal.Factory;

public final class InviteMemberViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static InviteMemberViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return InviteMemberViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is initialised only when create first reads INSTANCE, so that is when the
   * instance is built.
   */
  private static final class InstanceHolder {
    static final InviteMemberViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InviteMemberViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

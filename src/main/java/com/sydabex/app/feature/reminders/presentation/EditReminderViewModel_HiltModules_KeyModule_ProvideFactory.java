/*
 * Wraps KeyModule's constant true in Dagger's Factory interface, returning it boxed as Boolean
 * from get().
 */
package com.sydabex.app.feature.reminders.presentation;

import dagger.internal.Factory;

public final class EditReminderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EditReminderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EditReminderViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class delays creating the one shared, stateless instance until create() first reads
   * it. JVM class initialization guarantees it is set up once.
   */
  private static final class InstanceHolder {
    static final EditReminderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditReminderViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

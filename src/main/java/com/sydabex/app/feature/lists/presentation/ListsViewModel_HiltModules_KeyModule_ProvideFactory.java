/*
 * Exposes KeyModule's constant flag as a Factory<Boolean>. get() and provide() both end in
 * KeyModule.provide(), which returns true, and create() returns the single shared instance.
 */
package com.sydabex.app.feature.lists.presentation;

import dagger.internal.Factory;

public final class ListsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ListsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ListsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class builds INSTANCE on first use, and JVM class initialisation runs that step
   * only once.
   */
  private static final class InstanceHolder {
    static final ListsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ListsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Supplies KeyModule's boolean map entry to Dagger. create returns one shared instance that the
 * JVM builds in InstanceHolder on first use. Both get and the static provide delegate to
 * KeyModule.provide, and get boxes the result to Boolean.
 */
package com.sydabex.app.feature.lists.presentation;

import dagger.internal.Factory;

public final class AddShoppingListItemViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AddShoppingListItemViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AddShoppingListItemViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final AddShoppingListItemViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddShoppingListItemViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

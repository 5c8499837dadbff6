/*
 * Registers AddShoppingListItemViewModel in two Dagger maps keyed by its class name. BindsModule
 * maps that key to the view model as a ViewModel, and KeyModule maps the same key to true.
 */
package com.sydabex.app.feature.lists.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AddShoppingListItemViewModel_HiltModules {
  private AddShoppingListItemViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AddShoppingListItemViewModel.class)
    public abstract ViewModel binds(AddShoppingListItemViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AddShoppingListItemViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}

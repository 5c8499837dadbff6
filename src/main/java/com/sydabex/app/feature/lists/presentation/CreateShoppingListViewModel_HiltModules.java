/*
 * Enters CreateShoppingListViewModel into two Dagger maps keyed by its class name. BindsModule
 * maps the key to the view model as a ViewModel, and KeyModule maps the same key to true.
 */
package com.sydabex.app.feature.lists.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CreateShoppingListViewModel_HiltModules {
  private CreateShoppingListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CreateShoppingListViewModel.class)
    public abstract ViewModel binds(CreateShoppingListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CreateShoppingListViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}

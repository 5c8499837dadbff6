/*
 * Places EditShoppingListItemViewModel into two Dagger maps, both keyed by its class name.
 * BindsModule maps the key to the view model seen as a ViewModel, and KeyModule maps the same key
 * to true.
 */
package com.sydabex.app.feature.lists.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class EditShoppingListItemViewModel_HiltModules {
  private EditShoppingListItemViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(EditShoppingListItemViewModel.class)
    public abstract ViewModel binds(EditShoppingListItemViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(EditShoppingListItemViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}

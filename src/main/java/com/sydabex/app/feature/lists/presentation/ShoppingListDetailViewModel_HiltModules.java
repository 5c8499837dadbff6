/*
 * Adds ShoppingListDetailViewModel to two Dagger maps keyed by the same lazy class key.
 * BindsModule maps it to the ViewModel type, and KeyModule maps it to a true flag.
 */
package com.sydabex.app.feature.lists.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ShoppingListDetailViewModel_HiltModules {
  private ShoppingListDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ShoppingListDetailViewModel.class)
    public abstract ViewModel binds(ShoppingListDetailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ShoppingListDetailViewModel.class)
    public static boolean provide() {
      // The map value never varies; the entry just marks the key as present.
      return true;
    }
  }
}

/*
 * Registers ListsViewModel in two Dagger map multibindings under the same lazy class key.
 * BindsModule maps that key to the ViewModel itself, and KeyModule maps it to a constant true.
 */
package com.sydabex.app.feature.lists.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ListsViewModel_HiltModules {
  private ListsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ListsViewModel.class)
    public abstract ViewModel binds(ListsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ListsViewModel.class)
    public static boolean provide() {
      // The value is a fixed marker; only the presence of the key carries meaning.
      return true;
    }
  }
}

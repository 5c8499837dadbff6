/*
 * Puts ReceiptPhotoViewModel into two Dagger maps under one lazy class key. BindsModule binds the
 * key to the ViewModel instance, and KeyModule binds the same key to true.
 */
package com.sydabex.app.feature.lists.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ReceiptPhotoViewModel_HiltModules {
  private ReceiptPhotoViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ReceiptPhotoViewModel.class)
    public abstract ViewModel binds(ReceiptPhotoViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ReceiptPhotoViewModel.class)
    public static boolean provide() {
      // A constant marker: the entry's existence under the key is what the map records.
      return true;
    }
  }
}

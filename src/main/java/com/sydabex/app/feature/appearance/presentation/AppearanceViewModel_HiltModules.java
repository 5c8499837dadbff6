/*
 * Declares the two Hilt map contributions for AppearanceViewModel. BindsModule places the view
 * model into a map of ViewModel keyed by its class. KeyModule adds a true entry under the same
 * key, marking the class as injectable.
 */
package com.sydabex.app.feature.appearance.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AppearanceViewModel_HiltModules {
  private AppearanceViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AppearanceViewModel.class)
    public abstract ViewModel binds(AppearanceViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AppearanceViewModel.class)
    public static boolean provide() {
      // Only the key's presence matters. The value is always true.
      return true;
    }
  }
}

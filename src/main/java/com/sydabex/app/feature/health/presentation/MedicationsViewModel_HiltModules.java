/*
 * Registers MedicationsViewModel in two class-keyed maps. KeyModule adds true under its class.
 * BindsModule maps the same class key to the view model as a ViewModel.
 */
package com.sydabex.app.feature.health.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MedicationsViewModel_HiltModules {
  /**
   * Private, so the outer class only groups the two modules and is never instantiated.
   */
  private MedicationsViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MedicationsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MedicationsViewModel.class)
    public abstract ViewModel binds(MedicationsViewModel vm);
  }
}

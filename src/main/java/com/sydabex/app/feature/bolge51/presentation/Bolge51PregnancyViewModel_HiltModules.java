/*
 * Holds two modules that register Bolge51PregnancyViewModel under its class key. BindsModule adds
 * the view model to a map of ViewModel values, and KeyModule adds a true flag to a map under the
 * same key. Private constructors keep these classes from being instantiated.
 */
package com.sydabex.app.feature.bolge51.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class Bolge51PregnancyViewModel_HiltModules {
  private Bolge51PregnancyViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds()
    @IntoMap()
    @LazyClassKey(Bolge51PregnancyViewModel.class)
    public abstract ViewModel binds(Bolge51PregnancyViewModel viewmodel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides()
    @IntoMap()
    @LazyClassKey(Bolge51PregnancyViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}

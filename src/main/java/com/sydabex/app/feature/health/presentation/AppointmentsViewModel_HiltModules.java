/*
 * Registers AppointmentsViewModel in two class-keyed maps. KeyModule contributes the value true
 * under the view model's class. BindsModule maps the same class key to the view model, upcast to
 * ViewModel.
 */
package com.sydabex.app.feature.health.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AppointmentsViewModel_HiltModules {
  /**
   * The private constructor means the outer class only groups the two modules and is never
   * instantiated.
   */
  private AppointmentsViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AppointmentsViewModel.class)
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
    @LazyClassKey(AppointmentsViewModel.class)
    public abstract ViewModel binds(AppointmentsViewModel vm);
  }
}

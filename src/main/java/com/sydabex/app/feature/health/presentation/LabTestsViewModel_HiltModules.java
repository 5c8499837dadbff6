/*
 * Registers LabTestsViewModel in two class-keyed maps. KeyModule contributes true under the class.
 * BindsModule maps the same key to the view model viewed as a ViewModel.
 */
package com.sydabex.app.feature.health.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class LabTestsViewModel_HiltModules {
  /**
   * Private, so the outer class is never instantiated and only groups the two modules.
   */
  private LabTestsViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(LabTestsViewModel.class)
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
    @LazyClassKey(LabTestsViewModel.class)
    public abstract ViewModel binds(LabTestsViewModel vm);
  }
}

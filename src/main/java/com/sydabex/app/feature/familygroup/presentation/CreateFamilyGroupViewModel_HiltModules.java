/*
 * Adds CreateFamilyGroupViewModel to two Dagger maps keyed lazily by its class, with KeyModule
 * supplying a true marker and BindsModule supplying the instance upcast to ViewModel. Both maps
 * use the same key.
 */
package com.sydabex.app.feature.familygroup.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CreateFamilyGroupViewModel_HiltModules {
  private CreateFamilyGroupViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CreateFamilyGroupViewModel.class)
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
    @LazyClassKey(CreateFamilyGroupViewModel.class)
    public abstract ViewModel binds(CreateFamilyGroupViewModel vm);
  }
}

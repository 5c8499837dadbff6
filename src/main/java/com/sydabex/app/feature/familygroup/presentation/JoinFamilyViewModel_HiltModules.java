/*
 * Registers JoinFamilyViewModel in two class-keyed maps. BindsModule puts the instance in as a
 * ViewModel, and KeyModule maps the same key to true.
 */
package com.sydabex.app.feature.familygroup.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class JoinFamilyViewModel_HiltModules {
  private JoinFamilyViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * With no body needed, Dagger meets requests for this map entry through the
     * JoinFamilyViewModel binding itself.
     */
    @Binds
    @IntoMap
    @LazyClassKey(JoinFamilyViewModel.class)
    public abstract ViewModel binds(JoinFamilyViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * LazyClassKey keys the entry by class name, which also appears as lazyClassKeyName in the
     * matching LazyMapKey class.
     */
    @Provides
    @IntoMap
    @LazyClassKey(JoinFamilyViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}

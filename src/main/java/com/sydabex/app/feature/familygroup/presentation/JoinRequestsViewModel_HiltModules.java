/*
 * Registers JoinRequestsViewModel in two class-keyed maps. BindsModule adds the instance as a
 * ViewModel, and KeyModule maps the same class key to true.
 */
package com.sydabex.app.feature.familygroup.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class JoinRequestsViewModel_HiltModules {
  private JoinRequestsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This is an abstract binding whose body Dagger supplies. It exposes the JoinRequestsViewModel
     * binding under the ViewModel map type.
     */
    @Binds
    @IntoMap
    @LazyClassKey(JoinRequestsViewModel.class)
    public abstract ViewModel binds(JoinRequestsViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The entry is keyed by class name through LazyClassKey. That name is also stored as
     * lazyClassKeyName in the matching LazyMapKey class.
     */
    @Provides
    @IntoMap
    @LazyClassKey(JoinRequestsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}

/*
 * Registers MemberListViewModel in two class-keyed maps. BindsModule supplies the instance as a
 * ViewModel, and KeyModule maps the same class key to true.
 */
package com.sydabex.app.feature.familygroup.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MemberListViewModel_HiltModules {
  private MemberListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Dagger fulfils this abstract method, exposing the MemberListViewModel binding as a ViewModel
     * map value.
     */
    @Binds
    @IntoMap
    @LazyClassKey(MemberListViewModel.class)
    public abstract ViewModel binds(MemberListViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * LazyClassKey keys the entry by class name. The same name sits in lazyClassKeyName of the
     * matching LazyMapKey class.
     */
    @Provides
    @IntoMap
    @LazyClassKey(MemberListViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}

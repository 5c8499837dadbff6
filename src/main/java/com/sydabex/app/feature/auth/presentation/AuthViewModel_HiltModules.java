/*
 * Registers AuthViewModel with Hilt through two map contributions keyed by its class. BindsModule
 * maps that key to the view model as a ViewModel, and KeyModule maps the same key to true to mark
 * it injectable.
 */
package com.sydabex.app.feature.auth.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AuthViewModel_HiltModules {
  private AuthViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Being abstract, this adds the AuthViewModel itself, upcast to ViewModel, as the map value.
     */
    @Binds
    @IntoMap
    @LazyClassKey(AuthViewModel.class)
    public abstract ViewModel binds(AuthViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AuthViewModel.class)
    public static boolean provide() {
      // The entry's existence is what counts. The value is constantly true.
      return true;
    }
  }
}

/*
 * Registers VerifyEmailViewModel with Hilt. BindsModule maps its class key to the instance as a
 * ViewModel, and KeyModule maps the same key to true, which marks the class as injectable.
 */
package com.sydabex.app.feature.auth.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class VerifyEmailViewModel_HiltModules {
  private VerifyEmailViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract, so the VerifyEmailViewModel itself becomes the ViewModel value in the map.
     */
    @Binds
    @IntoMap
    @LazyClassKey(VerifyEmailViewModel.class)
    public abstract ViewModel binds(VerifyEmailViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(VerifyEmailViewModel.class)
    public static boolean provide() {
      // Always true. The key's presence is what gets checked.
      return true;
    }
  }
}

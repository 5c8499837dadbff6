/*
 * Adds ForgotPasswordViewModel to Hilt's view model maps. BindsModule maps its class key to the
 * instance as a ViewModel, and KeyModule maps the same key to true, flagging the class as
 * injectable.
 */
package com.sydabex.app.feature.auth.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ForgotPasswordViewModel_HiltModules {
  private ForgotPasswordViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract, so the map receives the ForgotPasswordViewModel object directly as its ViewModel
     * value.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ForgotPasswordViewModel.class)
    public abstract ViewModel binds(ForgotPasswordViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ForgotPasswordViewModel.class)
    public static boolean provide() {
      // Fixed true. Only the presence of the key is read.
      return true;
    }
  }
}

/*
 * Registers NotificationPackageViewModel in Dagger multibound maps under a lazy class key.
 * BindsModule maps the key to the view model as a ViewModel. KeyModule maps the same key to true,
 * so each map gains exactly one entry for this class.
 */
package com.sydabex.app.feature.user.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class NotificationPackageViewModel_HiltModules {
  private NotificationPackageViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(NotificationPackageViewModel.class)
    public abstract ViewModel binds(NotificationPackageViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(NotificationPackageViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}

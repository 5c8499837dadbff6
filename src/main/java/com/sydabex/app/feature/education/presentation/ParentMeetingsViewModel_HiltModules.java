/*
 * Declares two Dagger modules that put ParentMeetingsViewModel into class-keyed maps, with each
 * key given by name through @LazyClassKey. BindsModule maps the class to the view model, typed as
 * ViewModel. KeyModule maps the same class to the value true.
 */
package com.sydabex.app.feature.education.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ParentMeetingsViewModel_HiltModules {
  private ParentMeetingsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ParentMeetingsViewModel.class)
    public abstract ViewModel binds(ParentMeetingsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ParentMeetingsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}

/*
 * Declares two Dagger modules that put EducationEventsViewModel into class-keyed maps, with each
 * key given by name through @LazyClassKey. BindsModule maps the class to the view model instance
 * as a ViewModel. KeyModule maps the same class to the constant true.
 */
package com.sydabex.app.feature.education.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class EducationEventsViewModel_HiltModules {
  private EducationEventsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(EducationEventsViewModel.class)
    public abstract ViewModel binds(EducationEventsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(EducationEventsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}

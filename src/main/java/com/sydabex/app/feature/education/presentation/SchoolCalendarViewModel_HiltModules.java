/*
 * Registers SchoolCalendarViewModel in two Dagger multibinding maps under the same lazy class key.
 * KeyModule contributes a constant true marker, and BindsModule contributes the injected instance
 * typed as ViewModel. The binds method has no body; Dagger reads its signature.
 */
package com.sydabex.app.feature.education.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SchoolCalendarViewModel_HiltModules {
  private SchoolCalendarViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SchoolCalendarViewModel.class)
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
    @LazyClassKey(SchoolCalendarViewModel.class)
    public abstract ViewModel binds(SchoolCalendarViewModel vm);
  }
}

/*
 * Registers EditTaskViewModel in two Dagger map multibindings under one lazy class key.
 * BindsModule maps the key to the ViewModel instance, and KeyModule maps the same key to a
 * constant true flag.
 */
package com.sydabex.app.feature.tasks.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class EditTaskViewModel_HiltModules {
  /**
   * The constructor is private because the class only groups the nested modules.
   */
  private EditTaskViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(EditTaskViewModel.class)
    public abstract ViewModel binds(EditTaskViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(EditTaskViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}

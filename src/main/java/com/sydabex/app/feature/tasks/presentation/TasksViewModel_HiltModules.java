/*
 * Registers TasksViewModel in two Dagger map multibindings under one lazy class key. BindsModule
 * maps the key to the ViewModel instance, and KeyModule maps the same key to a constant true flag.
 */
package com.sydabex.app.feature.tasks.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TasksViewModel_HiltModules {
  /**
   * The constructor is private because the class only groups the nested modules.
   */
  private TasksViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TasksViewModel.class)
    public abstract ViewModel binds(TasksViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TasksViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}

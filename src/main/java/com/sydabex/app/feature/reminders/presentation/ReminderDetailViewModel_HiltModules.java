package com.sydabex.app.feature.reminders.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Registers ReminderDetailViewModel with Dagger multibindings. BindsModule puts it into a map of
 * ViewModel bindings, and KeyModule adds a Boolean under the same lazily resolved class key.
 */
public final class ReminderDetailViewModel_HiltModules {
  private ReminderDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ReminderDetailViewModel.class)
    public abstract ViewModel binds(ReminderDetailViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ReminderDetailViewModel.class)
    public static boolean provide() {
      // The constant true only marks the key as present.
      return true;
    }
  }
}

/*
 * Creates AppearanceViewModel instances for Dagger. get() obtains an AppearancePreferenceStorage
 * from the held provider and passes it to newInstance, which invokes the view model's constructor.
 * Instances of the factory come only from create(), since the constructor is private.
 */
package com.sydabex.app.feature.appearance.presentation;

import com.sydabex.app.core.datastore.AppearancePreferenceStorage;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AppearanceViewModel_Factory implements Factory<AppearanceViewModel> {
  /**
   * Consulted on each get(), so every view model receives whatever storage instance this provider
   * hands back.
   */
  private final Provider<AppearancePreferenceStorage> storageProvider;

  private AppearanceViewModel_Factory(Provider<AppearancePreferenceStorage> storageProvider) {
    this.storageProvider = storageProvider;
  }

  @Override
  public AppearanceViewModel get() {
    return newInstance(storageProvider.get());
  }

  public static AppearanceViewModel_Factory create(
      Provider<AppearancePreferenceStorage> storageProvider) {
    return new AppearanceViewModel_Factory(storageProvider);
  }

  /**
   * Static so the view model can be built directly from an existing storage without a provider.
   */
  public static AppearanceViewModel newInstance(AppearancePreferenceStorage storage) {
    return new AppearanceViewModel(storage);
  }
}

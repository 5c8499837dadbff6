/*
 * Builds Bolge51PregnancyViewModel from a provider of Bolge51PregnancyPreferenceStorage. create
 * stores the provider, and each get call pulls a storage object from it and passes it to
 * newInstance, which calls the constructor.
 */
package com.sydabex.app.feature.bolge51.presentation;

import com.sydabex.app.core.datastore.Bolge51PregnancyPreferenceStorage;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class Bolge51PregnancyViewModel_Factory implements Factory<Bolge51PregnancyViewModel> {
  private final Provider<Bolge51PregnancyPreferenceStorage> storageProvider;

  private Bolge51PregnancyViewModel_Factory(
      Provider<Bolge51PregnancyPreferenceStorage> storageProvider) {
    this.storageProvider = storageProvider;
  }

  @Override
  public Bolge51PregnancyViewModel get() {
    // No view model is cached here, so each call constructs a new one around the storage returned
    // at that moment.
    return newInstance(storageProvider.get());
  }

  public static Bolge51PregnancyViewModel_Factory create(
      Provider<Bolge51PregnancyPreferenceStorage> storageProvider) {
    return new Bolge51PregnancyViewModel_Factory(storageProvider);
  }

  public static Bolge51PregnancyViewModel newInstance(Bolge51PregnancyPreferenceStorage storage) {
    return new Bolge51PregnancyViewModel(storage);
  }
}

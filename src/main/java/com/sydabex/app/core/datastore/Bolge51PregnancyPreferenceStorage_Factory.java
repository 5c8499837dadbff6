/*
 * Supplies Bolge51PregnancyPreferenceStorage objects to a Dagger graph. get() pulls a Context from
 * the stored provider and passes it to newInstance, which calls the constructor. create() is the
 * only entry point, because the constructor is private.
 */
package com.sydabex.app.core.datastore;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class Bolge51PregnancyPreferenceStorage_Factory implements Factory<Bolge51PregnancyPreferenceStorage> {
  /**
   * Asked for a Context on each get() call, so repeated calls construct distinct storage objects.
   */
  private final Provider<Context> contextProvider;

  private Bolge51PregnancyPreferenceStorage_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Bolge51PregnancyPreferenceStorage get() {
    return newInstance(contextProvider.get());
  }

  public static Bolge51PregnancyPreferenceStorage_Factory create(
      Provider<Context> contextProvider) {
    return new Bolge51PregnancyPreferenceStorage_Factory(contextProvider);
  }

  /**
   * Static constructor path that needs no provider. It is used by get() and is open to callers
   * that already have a Context.
   */
  public static Bolge51PregnancyPreferenceStorage newInstance(Context context) {
    return new Bolge51PregnancyPreferenceStorage(context);
  }
}

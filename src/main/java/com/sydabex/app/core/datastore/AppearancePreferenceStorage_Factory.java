/*
 * Supplies AppearancePreferenceStorage objects to a Dagger graph. get() asks the held provider for
 * a Context and passes it to newInstance, which runs the constructor. create() is the only way to
 * build the factory, because its constructor is private.
 */
package com.sydabex.app.core.datastore;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AppearancePreferenceStorage_Factory implements Factory<AppearancePreferenceStorage> {
  /**
   * Called once per get(), so every get() builds a separate storage object around whatever Context
   * this provider returns.
   */
  private final Provider<Context> contextProvider;

  private AppearancePreferenceStorage_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppearancePreferenceStorage get() {
    return newInstance(contextProvider.get());
  }

  public static AppearancePreferenceStorage_Factory create(Provider<Context> contextProvider) {
    return new AppearancePreferenceStorage_Factory(contextProvider);
  }

  /**
   * Static so callers that already hold a Context can build the storage without going through a
   * provider.
   */
  public static AppearancePreferenceStorage newInstance(Context context) {
    return new AppearancePreferenceStorage(context);
  }
}

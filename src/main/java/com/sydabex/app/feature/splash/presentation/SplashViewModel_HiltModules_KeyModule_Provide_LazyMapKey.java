/*
 * Holds the fully qualified name of SplashViewModel that the lazy class key on KeyModule.provide
 * refers to.
 */
package com.sydabex.app.feature.splash.presentation;

public final class SplashViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static SplashViewModel keepFieldType;

  public static String lazyClassKeyName =
      "com.sydabex.app.feature.splash.presentation.SplashViewModel";
}

/*
 * Key string for ForgotPasswordViewModel's key-module entry. It equals the binds key, and the
 * static field keeps the class reachable.
 */
package com.sydabex.app.feature.auth.presentation;

public final class ForgotPasswordViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.sydabex.app.feature.auth.presentation.ForgotPasswordViewModel";

  static ForgotPasswordViewModel keepFieldType;
}

/*
 * Provides the string key for AuthViewModel's key-module entry, matching the binds key. The field
 * keeps the class reachable.
 */
package com.sydabex.app.feature.auth.presentation;

public final class AuthViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.sydabex.app.feature.auth.presentation.AuthViewModel";

  static AuthViewModel keepFieldType;
}

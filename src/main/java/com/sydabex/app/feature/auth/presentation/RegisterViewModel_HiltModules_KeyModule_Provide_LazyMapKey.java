/*
 * String key for RegisterViewModel's key-module entry, identical to the binds key. The field keeps
 * the class reachable.
 */
package com.sydabex.app.feature.auth.presentation;

public final class RegisterViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.sydabex.app.feature.auth.presentation.RegisterViewModel";

  static RegisterViewModel keepFieldType;
}

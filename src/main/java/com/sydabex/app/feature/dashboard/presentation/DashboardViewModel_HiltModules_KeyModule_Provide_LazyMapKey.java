/*
 * Keeps the string name that keys the KeyModule map entry for DashboardViewModel.
 */
package com.sydabex.app.feature.dashboard.presentation;

public final class DashboardViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static DashboardViewModel keepFieldType;

  public static String lazyClassKeyName = "com.sydabex.app.feature.dashboard.presentation.DashboardViewModel";
}

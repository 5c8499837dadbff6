/*
 * Declares the members-injection method that fills MainActivity's injected fields.
 */
package com.sydabex.app;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}

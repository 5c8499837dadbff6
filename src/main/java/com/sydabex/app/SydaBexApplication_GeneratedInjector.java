package com.sydabex.app;

/**
 * SingletonC implements this, so SydaBexApplication is injected with singleton bindings.
 */
public interface SydaBexApplication_GeneratedInjector {
  void injectSydaBexApplication(SydaBexApplication sydaBexApplication);
}

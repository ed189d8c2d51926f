/*
 * Supplies KeyModule's key string as a Dagger factory. create() hands out one shared stateless
 * instance, which InstanceHolder builds lazily on first use.
 */
package com.ixlelin.vehiclechecks.ui.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MotDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MotDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws instead of passing on a null if the module ever returns null.
    return Preconditions.checkNotNullFromProvides(MotDetailsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MotDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MotDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Adds MotDetailsViewModel to Hilt's ViewModel map through BindsModule and adds its name to the
 * key set through KeyModule. Together these let Hilt's ViewModel factory find and construct it.
 */
package com.ixlelin.vehiclechecks.ui.main;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MotDetailsViewModel_HiltModules {
  private MotDetailsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.ixlelin.vehiclechecks.ui.main.MotDetailsViewModel")
    public abstract ViewModel binds(MotDetailsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must stay identical to the StringKey in BindsModule, or the ViewModel will not be found by
      // its class name.
      return "com.ixlelin.vehiclechecks.ui.main.MotDetailsViewModel";
    }
  }
}

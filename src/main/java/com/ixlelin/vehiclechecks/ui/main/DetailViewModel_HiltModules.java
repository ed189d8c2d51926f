/*
 * Registers DetailViewModel with Hilt's ViewModel support. BindsModule puts the instance into the
 * ViewModel map, and KeyModule adds the same key to the key set; both use the class's fully
 * qualified name.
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

public final class DetailViewModel_HiltModules {
  private DetailViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.ixlelin.vehiclechecks.ui.main.DetailViewModel")
    public abstract ViewModel binds(DetailViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the StringKey in BindsModule, because Hilt looks ViewModels up by class name.
      return "com.ixlelin.vehiclechecks.ui.main.DetailViewModel";
    }
  }
}

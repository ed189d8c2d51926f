/*
 * Supplies the PreferenceManager binding to Dagger. get() takes an application Context from the
 * provider on each call and passes it, with the AppModule, to the static dataStoreManager. That
 * method calls the module's dataStoreManager and rejects a null result. Nothing is cached here, so
 * each get() returns whatever the module method returns.
 */
package com.ixlelin.vehiclechecks.di;

import android.content.Context;

import com.ixlelin.vehiclechecks.utils.PreferenceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_DataStoreManagerFactory implements Factory<PreferenceManager> {
  private final AppModule module;

  private final Provider<Context> appContextProvider;

  public AppModule_DataStoreManagerFactory(AppModule module,
      Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public PreferenceManager get() {
    return dataStoreManager(module, appContextProvider.get());
  }

  public static AppModule_DataStoreManagerFactory create(AppModule module,
      Provider<Context> appContextProvider) {
    return new AppModule_DataStoreManagerFactory(module, appContextProvider);
  }

  public static PreferenceManager dataStoreManager(AppModule instance, Context appContext) {
    // checkNotNullFromProvides throws if the module method returns null, so injected code never
    // receives a null PreferenceManager.
    return Preconditions.checkNotNullFromProvides(instance.dataStoreManager(appContext));
  }
}

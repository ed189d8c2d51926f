/*
 * Supplies a NetworkRequests object from AppModule's provideDVSAService, the same type the DVLA
 * factory yields. get() delegates to the static method, which throws on a null result and calls
 * the module on every use.
 */
package com.ixlelin.vehiclechecks.di;

import com.ixlelin.vehiclechecks.api.NetworkRequests;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideDVSAServiceFactory implements Factory<NetworkRequests> {
  private final AppModule module;

  public AppModule_ProvideDVSAServiceFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public NetworkRequests get() {
    return provideDVSAService(module);
  }

  public static AppModule_ProvideDVSAServiceFactory create(AppModule module) {
    return new AppModule_ProvideDVSAServiceFactory(module);
  }

  public static NetworkRequests provideDVSAService(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDVSAService());
  }
}

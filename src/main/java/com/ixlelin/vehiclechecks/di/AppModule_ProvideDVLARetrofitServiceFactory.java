/*
 * Supplies a NetworkRequests object to Dagger from AppModule's provideDVLARetrofitService. get()
 * delegates to the static method, which needs only the module and throws if the module returns
 * null. Nothing is cached here, so each get() calls the module again.
 */
package com.ixlelin.vehiclechecks.di;

import com.ixlelin.vehiclechecks.api.NetworkRequests;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideDVLARetrofitServiceFactory implements Factory<NetworkRequests> {
  private final AppModule module;

  public AppModule_ProvideDVLARetrofitServiceFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public NetworkRequests get() {
    return provideDVLARetrofitService(module);
  }

  public static AppModule_ProvideDVLARetrofitServiceFactory create(AppModule module) {
    return new AppModule_ProvideDVLARetrofitServiceFactory(module);
  }

  public static NetworkRequests provideDVLARetrofitService(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDVLARetrofitService());
  }
}

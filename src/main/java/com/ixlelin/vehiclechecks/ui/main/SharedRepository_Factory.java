/*
 * Builds SharedRepository from a CarDao provider and two NetworkRequests providers. Every call to
 * get() asks each provider for a value and hands all three to newInstance, which calls the
 * constructor directly.
 */
package com.ixlelin.vehiclechecks.ui.main;

import com.ixlelin.vehiclechecks.api.NetworkRequests;
import com.ixlelin.vehiclechecks.database.CarDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharedRepository_Factory implements Factory<SharedRepository> {
  private final Provider<CarDao> dbProvider;

  /**
   * Both API providers have the same type, so the compiler cannot catch them being swapped. Their
   * position in the argument list alone decides which one becomes which.
   */
  private final Provider<NetworkRequests> dvsaApiProvider;

  private final Provider<NetworkRequests> dvlaApiProvider;

  public SharedRepository_Factory(Provider<CarDao> dbProvider,
      Provider<NetworkRequests> dvsaApiProvider, Provider<NetworkRequests> dvlaApiProvider) {
    this.dbProvider = dbProvider;
    this.dvsaApiProvider = dvsaApiProvider;
    this.dvlaApiProvider = dvlaApiProvider;
  }

  @Override
  public SharedRepository get() {
    // The order is db, then dvsa, then dvla, matching the constructor's parameters.
    return newInstance(dbProvider.get(), dvsaApiProvider.get(), dvlaApiProvider.get());
  }

  public static SharedRepository_Factory create(Provider<CarDao> dbProvider,
      Provider<NetworkRequests> dvsaApiProvider, Provider<NetworkRequests> dvlaApiProvider) {
    return new SharedRepository_Factory(dbProvider, dvsaApiProvider, dvlaApiProvider);
  }

  public static SharedRepository newInstance(CarDao db, NetworkRequests dvsaApi,
      NetworkRequests dvlaApi) {
    return new SharedRepository(db, dvsaApi, dvlaApi);
  }
}

/*
 * Creates RegScreenViewModel objects from a single SharedRepository provider. Each get() call asks
 * the provider again and builds a new ViewModel through newInstance, which callers holding a
 * repository can also use directly.
 */
package com.ixlelin.vehiclechecks.ui.main;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegScreenViewModel_Factory implements Factory<RegScreenViewModel> {
  private final Provider<SharedRepository> repositoryProvider;

  public RegScreenViewModel_Factory(Provider<SharedRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RegScreenViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static RegScreenViewModel_Factory create(Provider<SharedRepository> repositoryProvider) {
    return new RegScreenViewModel_Factory(repositoryProvider);
  }

  public static RegScreenViewModel newInstance(SharedRepository repository) {
    return new RegScreenViewModel(repository);
  }
}

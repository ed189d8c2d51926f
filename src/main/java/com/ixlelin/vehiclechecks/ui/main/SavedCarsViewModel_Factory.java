/*
 * Constructs SavedCarsViewModel from a PreferenceManager provider and a SharedRepository provider.
 * Each get() asks both providers anew and forwards the results to newInstance. Whether those
 * objects are shared with other classes depends on how the providers are scoped.
 */
package com.ixlelin.vehiclechecks.ui.main;

import com.ixlelin.vehiclechecks.utils.PreferenceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SavedCarsViewModel_Factory implements Factory<SavedCarsViewModel> {
  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<SharedRepository> repositoryProvider;

  public SavedCarsViewModel_Factory(Provider<PreferenceManager> preferenceManagerProvider,
      Provider<SharedRepository> repositoryProvider) {
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SavedCarsViewModel get() {
    // The preference manager comes before the repository, matching the constructor's parameter
    // order.
    return newInstance(preferenceManagerProvider.get(), repositoryProvider.get());
  }

  public static SavedCarsViewModel_Factory create(
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<SharedRepository> repositoryProvider) {
    return new SavedCarsViewModel_Factory(preferenceManagerProvider, repositoryProvider);
  }

  public static SavedCarsViewModel newInstance(PreferenceManager preferenceManager,
      SharedRepository repository) {
    return new SavedCarsViewModel(preferenceManager, repository);
  }
}

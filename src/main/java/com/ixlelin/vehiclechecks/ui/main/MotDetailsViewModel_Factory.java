/*
 * Builds MotDetailsViewModel instances from a repository provider and a saved-state provider. On
 * every call, get() pulls a fresh value from each provider and passes both to newInstance. Any
 * sharing or scoping of those objects is decided by the providers, not by this factory.
 */
package com.ixlelin.vehiclechecks.ui.main;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MotDetailsViewModel_Factory implements Factory<MotDetailsViewModel> {
  private final Provider<SharedRepository> repositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public MotDetailsViewModel_Factory(Provider<SharedRepository> repositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.repositoryProvider = repositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public MotDetailsViewModel get() {
    // The repository goes first and the saved state second, matching the constructor's parameter
    // order.
    return newInstance(repositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static MotDetailsViewModel_Factory create(Provider<SharedRepository> repositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new MotDetailsViewModel_Factory(repositoryProvider, savedStateHandleProvider);
  }

  public static MotDetailsViewModel newInstance(SharedRepository repository,
      SavedStateHandle savedStateHandle) {
    return new MotDetailsViewModel(repository, savedStateHandle);
  }
}

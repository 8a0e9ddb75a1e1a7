/*
 * Dagger factory that builds PayManagerModel from three providers. The constructor only stores the
 * providers. Each get() asks every provider for a value at that moment and builds a new model. The
 * factory keeps no instance of its own, so whether two models share a repository manager, Gson or
 * Application depends on how those providers are scoped.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayManagerModel_Factory implements Factory<PayManagerModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public PayManagerModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PayManagerModel get() {
    // The providers are read in the model constructor's order: repository manager, Gson,
    // Application.
    return new PayManagerModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor but returns the result typed as
   * Factory<PayManagerModel>.
   */
  public static Factory<PayManagerModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new PayManagerModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}

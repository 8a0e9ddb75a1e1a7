/*
 * Builds PayDetailsProceedModel objects for dependency injection from three providers, passed in
 * constructor order: repository manager, Gson, Application. The providers are stored at
 * construction time and resolved only inside get(), one lookup per dependency per model.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayDetailsProceedModel_Factory implements Factory<PayDetailsProceedModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public PayDetailsProceedModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PayDetailsProceedModel get() {
    return new PayDetailsProceedModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static equivalent of the constructor that takes the providers in the same order.
   */
  public static Factory<PayDetailsProceedModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new PayDetailsProceedModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}

/*
 * Creates CWorkerManageModel objects for Dagger. It stores providers for the repository manager,
 * Gson and the Application, and passes their current values to the model's constructor whenever a
 * model is requested.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CWorkerManageModel_Factory implements Factory<CWorkerManageModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public CWorkerManageModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Returns a fresh model per call, with each provider read once, in constructor order.
   */
  @Override
  public CWorkerManageModel get() {
    return new CWorkerManageModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static creator that wraps the three providers in a new factory, returned as a Factory.
   */
  public static Factory<CWorkerManageModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new CWorkerManageModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}

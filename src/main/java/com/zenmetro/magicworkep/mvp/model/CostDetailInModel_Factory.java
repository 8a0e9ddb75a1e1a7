/*
 * Produces CostDetailInModel for Dagger from providers for the repository manager, Gson and
 * Application, which are handed to the model's constructor in that order. The constructor only
 * keeps the providers.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CostDetailInModel_Factory implements Factory<CostDetailInModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public CostDetailInModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CostDetailInModel get() {
    return new CostDetailInModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static counterpart to the constructor that returns the Factory interface.
   */
  public static Factory<CostDetailInModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new CostDetailInModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}

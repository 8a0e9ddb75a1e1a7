/*
 * Builds BusinessChangeApplyModel objects for Dagger by reading a repository manager, a Gson and
 * the Application from stored providers and handing them to the model's constructor. Each request
 * for a model repeats those three reads.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BusinessChangeApplyModel_Factory implements Factory<BusinessChangeApplyModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public BusinessChangeApplyModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Each call returns a fresh model; providers are read in the constructor's parameter order.
   */
  @Override
  public BusinessChangeApplyModel get() {
    return new BusinessChangeApplyModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static creator that wraps the given providers in a new factory, typed as the Factory
   * interface.
   */
  public static Factory<BusinessChangeApplyModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new BusinessChangeApplyModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}

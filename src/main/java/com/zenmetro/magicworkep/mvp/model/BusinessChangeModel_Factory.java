/*
 * Supplies BusinessChangeModel objects to Dagger from three stored providers: repository manager,
 * Gson and Application. Each request for a model reads all three and passes them to the model's
 * constructor.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BusinessChangeModel_Factory implements Factory<BusinessChangeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public BusinessChangeModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Returns a new model per call, reading one value from each provider in constructor order.
   */
  @Override
  public BusinessChangeModel get() {
    return new BusinessChangeModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static creator equivalent to the constructor, exposing the factory as a Factory.
   */
  public static Factory<BusinessChangeModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new BusinessChangeModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}

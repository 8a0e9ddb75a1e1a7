/*
 * Produces SelectWorkTypeModel objects from repository-manager, Gson and Application providers.
 * The static create method stores the providers without resolving them. get reads one value from
 * each provider and passes the three to the model constructor in its parameter order.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectWorkTypeModel_Factory implements Factory<SelectWorkTypeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SelectWorkTypeModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Builds and returns a new model on every call, resolving the providers each time rather than
   * caching a result.
   */
  @Override
  public SelectWorkTypeModel get() {
    return new SelectWorkTypeModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static Factory<SelectWorkTypeModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new SelectWorkTypeModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}

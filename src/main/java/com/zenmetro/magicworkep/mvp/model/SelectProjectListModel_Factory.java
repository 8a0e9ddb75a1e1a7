/*
 * Builds SelectProjectListModel instances from three providers: a repository manager, a Gson and
 * the Application. The static create method only stores the providers and resolves none of them.
 * Each call to get then pulls one value from every provider and passes them to the model
 * constructor in that same order.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectProjectListModel_Factory implements Factory<SelectProjectListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SelectProjectListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Returns a new model on every call and resolves all three providers each time, so nothing is
   * cached inside this factory.
   */
  @Override
  public SelectProjectListModel get() {
    return new SelectProjectListModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static Factory<SelectProjectListModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new SelectProjectListModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}

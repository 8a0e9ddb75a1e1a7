/*
 * Builds PeopleManagerModel instances for the injection graph from three providers: a repository
 * manager, a Gson instance and the Application. The static create method only wraps the providers.
 * Each call to get asks every provider for a value and passes the results to a new model, so this
 * factory keeps no instance of its own.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PeopleManagerModel_Factory implements Factory<PeopleManagerModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public PeopleManagerModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Provider values are drawn in the order of the constructor's parameters: repository manager,
   * then Gson, then Application.
   */
  @Override
  public PeopleManagerModel get() {
    return new PeopleManagerModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static Factory<PeopleManagerModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new PeopleManagerModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}

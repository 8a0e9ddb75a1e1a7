/*
 * Dagger factory for PeopleJoinModel. It stores three providers and, on every get(), reads the
 * repository manager, Gson and Application from them at that moment to build a new model. No
 * instance is cached here, so sharing between models depends only on the providers' scoping.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PeopleJoinModel_Factory implements Factory<PeopleJoinModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public PeopleJoinModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PeopleJoinModel get() {
    // The values are given in the model constructor's parameter order.
    return new PeopleJoinModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static creator that wraps the same providers and returns the factory typed as
   * Factory<PeopleJoinModel>.
   */
  public static Factory<PeopleJoinModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new PeopleJoinModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}

/*
 * Builds PraiseDetailModel instances from three providers: a repository manager, a Gson and the
 * Application. The static create wraps them in a new factory. Each get call requests a value from
 * every provider and returns a separate model, and no instance is retained here.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PraiseDetailModel_Factory
    implements Factory<PraiseDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public PraiseDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Provider values are drawn in constructor order: repository manager, Gson, then Application.
   */
  @Override
  public PraiseDetailModel get() {
    return new PraiseDetailModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static Factory<PraiseDetailModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new PraiseDetailModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}

/*
 * Produces PraiseModel instances from providers of the repository manager, Gson and Application.
 * create only stores the providers. get pulls one value from each provider per call and builds a
 * new model, so nothing is cached.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PraiseModel_Factory implements Factory<PraiseModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public PraiseModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * The order matches the constructor: repository manager, then Gson, then Application.
   */
  @Override
  public PraiseModel get() {
    return new PraiseModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static Factory<PraiseModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new PraiseModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}

/*
 * Builds PlanDesModel instances from providers of the repository manager, Gson and Application.
 * The static create only stores the providers. get draws one value from each provider per call and
 * returns a new model, so no instance is reused here.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlanDesModel_Factory implements Factory<PlanDesModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public PlanDesModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Values are pulled in constructor order: repository manager, Gson, then Application.
   */
  @Override
  public PlanDesModel get() {
    return new PlanDesModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static Factory<PlanDesModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new PlanDesModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}

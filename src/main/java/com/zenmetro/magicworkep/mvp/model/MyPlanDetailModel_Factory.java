/*
 * Builds MyPlanDetailModel objects for Dagger. The constructor keeps three providers. get() asks
 * them for a repository manager, a Gson and an Application, in the order the model's constructor
 * lists them, and returns a new model. create is the static entry that wraps given providers in a
 * factory.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyPlanDetailModel_Factory implements Factory<MyPlanDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MyPlanDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MyPlanDetailModel get() {
    return new MyPlanDetailModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static Factory<MyPlanDetailModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MyPlanDetailModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}

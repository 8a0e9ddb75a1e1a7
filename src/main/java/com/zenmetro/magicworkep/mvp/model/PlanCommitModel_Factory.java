/*
 * Creates PlanCommitModel instances from providers of the repository manager, Gson and
 * Application. create only stores the three providers. Every get call draws a fresh value from
 * each provider and builds a new model, and no instance is kept here.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlanCommitModel_Factory implements Factory<PlanCommitModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public PlanCommitModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Arguments are taken in constructor order: repository manager, then Gson, then Application. The
   * three types differ, so a mismatched order would fail to compile.
   */
  @Override
  public PlanCommitModel get() {
    return new PlanCommitModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static Factory<PlanCommitModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new PlanCommitModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}

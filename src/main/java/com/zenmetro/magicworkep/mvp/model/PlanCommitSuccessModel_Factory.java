/*
 * Produces PlanCommitSuccessModel instances from three providers: a repository manager, a Gson and
 * the Application. create wraps the providers in a new factory. Each get call pulls a value from
 * every provider and constructs a separate model, and the factory caches nothing itself.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlanCommitSuccessModel_Factory
    implements Factory<PlanCommitSuccessModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public PlanCommitSuccessModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Each provider is queried on every call, in the model constructor's parameter order: repository
   * manager, Gson, then Application.
   */
  @Override
  public PlanCommitSuccessModel get() {
    return new PlanCommitSuccessModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static Factory<PlanCommitSuccessModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new PlanCommitSuccessModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}

/*
 * Builds ProbationUnqualifiedModel instances from providers of the repository manager, Gson and
 * Application. The static create only stores the three providers. Each get call draws a fresh
 * value from every provider and constructs a new model, so this factory holds no instance between
 * calls.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProbationUnqualifiedModel_Factory
    implements Factory<ProbationUnqualifiedModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ProbationUnqualifiedModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Provider values are requested in constructor order: repository manager first, then Gson, then
   * Application.
   */
  @Override
  public ProbationUnqualifiedModel get() {
    return new ProbationUnqualifiedModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static Factory<ProbationUnqualifiedModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ProbationUnqualifiedModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}

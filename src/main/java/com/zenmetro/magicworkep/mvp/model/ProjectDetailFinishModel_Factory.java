/*
 * Dagger Factory for ProjectDetailFinishModel. It stores three providers and, on every get(),
 * constructs a new model from the values they return at that moment. The static create method
 * mirrors the constructor.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProjectDetailFinishModel_Factory implements Factory<ProjectDetailFinishModel> {
  /**
   * Providers rather than resolved values, so the repository manager, Gson and Application are
   * obtained only when a model is made.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ProjectDetailFinishModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Queries the providers in constructor order and returns a new model each time. Callers needing
   * one shared instance must get it elsewhere.
   */
  @Override
  public ProjectDetailFinishModel get() {
    return new ProjectDetailFinishModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static Factory<ProjectDetailFinishModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ProjectDetailFinishModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}

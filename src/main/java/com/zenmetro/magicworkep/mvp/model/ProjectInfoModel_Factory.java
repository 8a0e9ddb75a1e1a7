/*
 * Dagger Factory for ProjectInfoModel. It keeps three providers and creates a new model from their
 * values on each get(). It holds no instance itself, so per-fragment reuse depends on the
 * component's scoping. The static create method simply forwards to the constructor.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProjectInfoModel_Factory implements Factory<ProjectInfoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ProjectInfoModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Arguments follow the constructor's order: repository manager, Gson, Application.
   */
  @Override
  public ProjectInfoModel get() {
    return new ProjectInfoModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static Factory<ProjectInfoModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ProjectInfoModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}

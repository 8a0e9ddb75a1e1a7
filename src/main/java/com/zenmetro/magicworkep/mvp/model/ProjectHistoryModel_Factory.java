/*
 * Dagger Factory for ProjectHistoryModel. It keeps providers for the repository manager, Gson and
 * Application, and each get() calls the injecting constructor with fresh values from them. The
 * factory holds no model, so one instance per activity depends on the component's scoping. create
 * is a static equivalent of the constructor.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProjectHistoryModel_Factory implements Factory<ProjectHistoryModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ProjectHistoryModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Provider values must follow the constructor's parameter order, or the wrong dependency types
   * would fail to compile.
   */
  @Override
  public ProjectHistoryModel get() {
    return new ProjectHistoryModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static Factory<ProjectHistoryModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ProjectHistoryModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}

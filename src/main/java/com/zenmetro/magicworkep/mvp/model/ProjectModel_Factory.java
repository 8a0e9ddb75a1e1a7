/*
 * Dagger Factory for ProjectModel. It stores three providers and, each time get() is called, makes
 * a new model from their values through the injecting constructor. It keeps no instance itself, so
 * per-activity reuse depends on the component's scoping. The static create method wraps the
 * constructor.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProjectModel_Factory implements Factory<ProjectModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ProjectModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Values are passed in the constructor's parameter order: repository manager, Gson, Application.
   */
  @Override
  public ProjectModel get() {
    return new ProjectModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static Factory<ProjectModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ProjectModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}

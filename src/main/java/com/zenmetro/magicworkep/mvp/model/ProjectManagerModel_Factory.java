/*
 * Dagger Factory for ProjectManagerModel. It keeps one provider each for the repository manager,
 * Gson and Application, and every get() builds a model from their current values. The factory
 * stores no instance, so one model per activity comes from the component's scoping. create is a
 * static shortcut to the constructor.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProjectManagerModel_Factory implements Factory<ProjectManagerModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ProjectManagerModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Provider values are passed in the constructor's order: repository manager, Gson, Application.
   */
  @Override
  public ProjectManagerModel get() {
    return new ProjectManagerModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static Factory<ProjectManagerModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ProjectManagerModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}

/*
 * Dagger Factory for ProjectHModel. It holds three providers and builds a new model from their
 * current values on every get(). It caches nothing itself, so sharing at fragment level comes from
 * the component's scoping, and the static create only wraps the constructor.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProjectHModel_Factory implements Factory<ProjectHModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ProjectHModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Values are passed in the constructor's order: repository manager, Gson, Application.
   */
  @Override
  public ProjectHModel get() {
    return new ProjectHModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static Factory<ProjectHModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ProjectHModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}

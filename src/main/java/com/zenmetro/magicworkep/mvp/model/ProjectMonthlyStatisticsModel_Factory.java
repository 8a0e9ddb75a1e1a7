/*
 * Dagger Factory for ProjectMonthlyStatisticsModel. It holds providers for the repository manager,
 * Gson and Application, and on each get() it calls the model's injecting constructor with fresh
 * values from them. No model is kept here, so sharing within an activity comes from the
 * component's scoping. create is a static shortcut to the constructor.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProjectMonthlyStatisticsModel_Factory implements Factory<ProjectMonthlyStatisticsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ProjectMonthlyStatisticsModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Arguments keep the constructor's order: repository manager, Gson, Application.
   */
  @Override
  public ProjectMonthlyStatisticsModel get() {
    return new ProjectMonthlyStatisticsModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static Factory<ProjectMonthlyStatisticsModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ProjectMonthlyStatisticsModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}

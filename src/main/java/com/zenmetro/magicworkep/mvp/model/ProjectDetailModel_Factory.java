/*
 * Dagger Factory for ProjectDetailModel. It stores three providers, and on each get() it pulls a
 * value from each and calls the model's injecting constructor. It keeps no instance of its own, so
 * reuse within an activity comes from the component's scoping. The static create method is only a
 * shortcut to the constructor.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProjectDetailModel_Factory implements Factory<ProjectDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ProjectDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Provider values are passed in the constructor's parameter order: repository manager, Gson,
   * Application.
   */
  @Override
  public ProjectDetailModel get() {
    return new ProjectDetailModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static Factory<ProjectDetailModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ProjectDetailModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}

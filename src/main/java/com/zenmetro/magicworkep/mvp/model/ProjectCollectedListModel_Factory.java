/*
 * Dagger Factory for ProjectCollectedListModel. It stores three providers and produces a fresh
 * model from their current values whenever get() is invoked. The static create method is an
 * alternative to the constructor.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProjectCollectedListModel_Factory implements Factory<ProjectCollectedListModel> {
  /**
   * Held as providers so the repository manager, Gson and Application are fetched only at
   * construction time of each model.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ProjectCollectedListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Asks each provider once, in constructor order, and returns a brand-new model. Repeated calls
   * never share an instance through this class.
   */
  @Override
  public ProjectCollectedListModel get() {
    return new ProjectCollectedListModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static Factory<ProjectCollectedListModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ProjectCollectedListModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}

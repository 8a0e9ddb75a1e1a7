/*
 * Constructs TeamsByProjectListModel objects for dependency injection. It holds three providers
 * from construction, and each get() draws a repository manager, a Gson and an Application from
 * them. These are passed to the model constructor in that same order.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TeamsByProjectListModel_Factory implements Factory<TeamsByProjectListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public TeamsByProjectListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TeamsByProjectListModel get() {
    // Returns a fresh model each time; this class keeps no reference to instances it has built.
    return new TeamsByProjectListModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static creation method identical in effect to the public constructor.
   */
  public static Factory<TeamsByProjectListModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new TeamsByProjectListModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}

/*
 * Builds ChangeWagesDetailModel instances for Dagger. It keeps one provider per constructor
 * argument, and each get() pulls a value from the repository manager, Gson and Application
 * providers in turn and passes them to a new model.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangeWagesDetailModel_Factory implements Factory<ChangeWagesDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ChangeWagesDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * A new model comes back from each call; this method holds no instance between calls.
   */
  @Override
  public ChangeWagesDetailModel get() {
    return new ChangeWagesDetailModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static creation hook that only wraps the providers; it queries none of them until get().
   */
  public static Factory<ChangeWagesDetailModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ChangeWagesDetailModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}

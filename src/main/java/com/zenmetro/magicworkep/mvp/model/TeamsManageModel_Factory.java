/*
 * Creates TeamsManageModel objects for injection. The factory keeps three providers and, whenever
 * get() is called, asks each for its value before running the model constructor with the
 * repository manager, the Gson and the Application.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TeamsManageModel_Factory implements Factory<TeamsManageModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public TeamsManageModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TeamsManageModel get() {
    // Providers are queried on each call, so every result is a separate object.
    return new TeamsManageModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static shortcut that returns a factory built by the constructor.
   */
  public static Factory<TeamsManageModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new TeamsManageModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}

/*
 * Dagger Factory for ProgressAdjustModel. It keeps three dependency providers and creates a new
 * model from them each time get() is called. The static create method wraps the constructor.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProgressAdjustModel_Factory implements Factory<ProgressAdjustModel> {
  /**
   * Each provider is queried lazily inside get(), so a factory can exist before its dependencies
   * are ready.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ProgressAdjustModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Pulls the repository manager, Gson and Application in that order and passes them straight to
   * the model constructor. Each call yields a separate instance.
   */
  @Override
  public ProgressAdjustModel get() {
    return new ProgressAdjustModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static Factory<ProgressAdjustModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ProgressAdjustModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
